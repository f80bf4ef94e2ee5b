/*
 * Provider that builds a new TaskRunner on every get from a fire-and-forget task set, a tracked
 * task set and a listening executor, each taken from its own DependencyProvider.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class TaskRunnerFactory implements Provider2 {
    private final DependencyProvider executorProvider;
    private final DependencyProvider fireAndForgetProvider;
    private final DependencyProvider trackedProvider;

    public TaskRunnerFactory(DependencyProvider fireAndForgetProvider, DependencyProvider trackedProvider, DependencyProvider executorProvider) {
        this.fireAndForgetProvider = fireAndForgetProvider;
        this.trackedProvider = trackedProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Both set providers are cast to SetProvider and the executor's value to
        // ListeningExecutorService; the arguments follow TaskRunner's constructor order,
        // fire-and-forget tasks first.
        return new TaskRunner(((SetProvider) this.fireAndForgetProvider).get(), ((SetProvider) this.trackedProvider).get(), (ListeningExecutorService) this.executorProvider.get());
    }
}
