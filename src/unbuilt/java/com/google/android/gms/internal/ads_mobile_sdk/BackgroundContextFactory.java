/*
 * Builds a j_2 value on each get() around the background ListeningExecutorService from
 * ConcurrencyObjects. Two plus calls combine that wrapped service with the ExceptionHandler and
 * then with a new CoroutineAdapter.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListeningExecutorService;

import lb.j_2;

import me.i1_2;

public final class BackgroundContextFactory implements Provider2 {
    private final DependencyProvider concurrencyObjectsProvider;
    private final DependencyProvider exceptionHandlerProvider;

    public BackgroundContextFactory(DependencyProvider concurrencyObjectsProvider, DependencyProvider exceptionHandlerProvider) {
        this.concurrencyObjectsProvider = concurrencyObjectsProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public final Object get() {
        ConcurrencyObjects concurrencyObjects = (ConcurrencyObjects) concurrencyObjectsProvider.get();
        ExceptionHandler provide = (ExceptionHandler) exceptionHandlerProvider.get();
        ListeningExecutorService service = concurrencyObjects.getBackgroundExecutorService();
        // The wrapped executor comes first and the handler second. Each get() wraps the service in
        // a new i1_2 and creates a new CoroutineAdapter; CoroutineContextFactory runs the same
        // steps on getExecutorService() instead.
        j_2 plus = new i1_2(service).plus(provide).plus(new CoroutineAdapter());
        CoroutineSupport.checkNotNull(plus);
        return plus;
    }
}
