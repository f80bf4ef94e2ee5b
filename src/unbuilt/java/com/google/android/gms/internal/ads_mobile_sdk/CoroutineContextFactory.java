/*
 * Produces a j_2 value on each get() by wrapping ConcurrencyObjects.getExecutorService() in i1_2,
 * then adding the ExceptionHandler and a new CoroutineAdapter through plus.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListeningExecutorService;

import lb.j_2;

import me.i1_2;

public final class CoroutineContextFactory implements Provider2 {
    private final DependencyProvider concurrencyObjectsProvider;
    private final DependencyProvider exceptionHandlerProvider;

    public CoroutineContextFactory(DependencyProvider concurrencyObjectsProvider, DependencyProvider exceptionHandlerProvider) {
        this.concurrencyObjectsProvider = concurrencyObjectsProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public final Object get() {
        ConcurrencyObjects concurrencyObjects = (ConcurrencyObjects) concurrencyObjectsProvider.get();
        ExceptionHandler provide = (ExceptionHandler) exceptionHandlerProvider.get();
        // Uses getExecutorService(), whereas BackgroundContextFactory builds the same chain on
        // getBackgroundExecutorService(); otherwise the two get() bodies match step for step.
        ListeningExecutorService service = concurrencyObjects.getExecutorService();
        j_2 plus = new i1_2(service).plus(provide).plus(new CoroutineAdapter());
        CoroutineSupport.checkNotNull(plus);
        return plus;
    }
}
