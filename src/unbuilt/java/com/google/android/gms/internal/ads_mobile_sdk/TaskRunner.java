/*
 * Runs two sets of StartableTasks once on a listening executor. start submits every tracked task,
 * merges their futures into one completion future that yields null when all of them succeed, and
 * then submits each fire-and-forget task without keeping its future. getCompletion hands out that
 * merged future and needs start to have run first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.Set;

public final class TaskRunner {
    private final ListeningExecutorService executor;
    private final Set fireAndForgetTasks;
    /**
     * Null until start runs; a non-null value is what makes later start calls do nothing.
     */
    private ListenableFuture completion = null;
    private final Set trackedTasks;

    public TaskRunner(Set fireAndForgetTasks, Set trackedTasks, ListeningExecutorService executor) {
        this.fireAndForgetTasks = fireAndForgetTasks;
        this.trackedTasks = trackedTasks;
        this.executor = executor;
    }

    public final synchronized void start() {
        // The guard makes start run its body once; because start and getCompletion share the lock,
        // callers never see a half-built completion.
        if (this.completion == null) {
            Set set = this.trackedTasks;
            ArrayList arrayList = new ArrayList(set.size());
            for (StartableTask task : (Set<StartableTask>) this.trackedTasks) {
                arrayList.add(this.executor.submit(new TaskCallable(task)));
            }
            // allAsList fails as soon as any tracked task fails, so completion fails too; with an
            // empty tracked set it succeeds at once.
            this.completion = Futures.transform(Futures.allAsList(arrayList), Functions.constant(null), this.executor);
            for (StartableTask task : (Set<StartableTask>) this.fireAndForgetTasks) {
                // These futures are dropped, so a failing fire-and-forget task never affects
                // completion.
                this.executor.submit(task::run);
            }
        }
    }

    public final synchronized ListenableFuture getCompletion() {
        // Throws NullPointerException when start has not yet been called.
        return Preconditions.checkNotNull(this.completion);
    }
}
