/*
 * Adapts a StartableTask to Callable so that TaskRunner can submit it and get a future back.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable {
    private final StartableTask task;

    public TaskCallable(StartableTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.run();
        // The result is always null, so the future only reports whether run finished or threw.
        return null;
    }
}
