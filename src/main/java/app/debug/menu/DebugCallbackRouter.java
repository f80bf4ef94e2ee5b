/*
 * Adapts one object with three untyped slots to several callback interfaces. The task paths
 * (onResult, onComplete, and onError with kind 3) unpack a BaseTask, an Executor and the caller's
 * callback, call removeCallbacksAndMessages(null) on the task's handler, then queue delivery on
 * that executor. The lifecycle paths (runOnLifecycle and the other onError kinds) pass a Lifecycle
 * and a minimum state to ExperimentHelpers.runWhenCreated. onFailure logs a config fetch failure
 * and may forward it to the request's failure listener.
 */
package app.debug.menu;

import androidx.lifecycle.Lifecycle;

import app.async.BaseTask;
import app.async.FetchRequest;

import callbacks.CompletionCallback;
import callbacks.ErrorCallback;
import app.callbacks2.ResultCallback;
import callbacks.SuccessCallback;

import com.google.android.gms.tasks.OnFailureListener;

import experiments.ExperimentHelpers;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.RemoteConfigSnapshot;

import app.tasks.TaskRunnable;

import app.ui.DispatchLambda;

import app.usage.UsageLogger;

import app.util.CommonHelpers;

import java.util.concurrent.Executor;

/**
 * One object serves many callback interfaces. The three slots mean different things per method, so
 * each instance must be built with the types the invoked method casts to. A mismatch throws
 * ClassCastException. Only onError reads kind.
 */
public final class DebugCallbackRouter implements ResultCallback, CompletionCallback, ErrorCallback, SuccessCallback, OnFailureListener {
    /**
     * Only 3 selects the task branch of onError; every other value, such as 0, takes the lifecycle
     * branch.
     */
    public final int kind;
    /**
     * BaseTask for the task paths, Lifecycle for the lifecycle paths, UsageLogger for onFailure.
     */
    public final Object first;
    /**
     * Executor, Lifecycle.State or RemoteConfigClient, matching the use of first.
     */
    public final Object second;
    /**
     * The matching callback for the task paths, the value handed to CommonHelpers.throwIfNotNull
     * on the lifecycle paths, or the FetchRequest for onFailure.
     */
    public final Object third;

    /**
     * kind comes last in the parameters although it is stored first; the slots are kept as given
     * and nothing is checked until a callback runs.
     */
    public DebugCallbackRouter(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onError(Throwable exception) {
        switch (kind) {
            case 3:
                BaseTask this$0 = (BaseTask) first;
                Executor callbackExecutor = (Executor) second;
                ErrorCallback callback = (ErrorCallback) third;
                // checkParameterIsNotNull throws if any of these three is null, before any work is
                // done; callback itself is not checked here.
                Intrinsics.checkParameterIsNotNull(this$0, "this$0");
                Intrinsics.checkParameterIsNotNull(callbackExecutor, "$callbackExecutor");
                Intrinsics.checkParameterIsNotNull(exception, "exception");
                // The handler is cleared before the error is queued, the same order used by
                // onResult and onComplete.
                this$0.handler.removeCallbacksAndMessages(null);
                callbackExecutor.execute(new TaskRunnable(12, callback, exception));
                return;
            default:
                Lifecycle lifecycle = (Lifecycle) first;
                Lifecycle.State minLifecycleState = (Lifecycle.State) second;
                CommonHelpers.throwIfNotNull(third);
                Intrinsics.checkParameterIsNotNull(minLifecycleState, "$minLifecycleState");
                Intrinsics.checkParameterIsNotNull(exception, "it");
                // The failure is delivered (rethrown) only through runWhenCreated with the given
                // minimum lifecycle state.
                ExperimentHelpers.runWhenCreated(lifecycle, minLifecycleState, () -> {
                    // Runtime exceptions are rethrown unchanged; anything else is wrapped, e.g. an
                    // IOException becomes a RuntimeException whose cause is that IOException.
                    throw exception instanceof RuntimeException ? (RuntimeException) exception : new RuntimeException(exception);
                });
                return;
        }
    }

    @Override
    public final void onResult(RemoteConfigSnapshot remoteConfigSnapshot) {
        BaseTask this$0 = (BaseTask) this.first;
        Executor callbackExecutor = (Executor) this.second;
        ResultCallback callback = (ResultCallback) this.third;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(callbackExecutor, "$callbackExecutor");
        // removeCallbacksAndMessages(null) runs before delivery; the snapshot then reaches
        // callback through callbackExecutor rather than directly on the calling thread.
        this$0.handler.removeCallbacksAndMessages(null);
        callbackExecutor.execute(new TaskRunnable(13, callback, remoteConfigSnapshot));
    }

    @Override
    public final void runOnLifecycle() {
        Lifecycle lifecycle = (Lifecycle) this.first;
        Lifecycle.State minLifecycleState = (Lifecycle.State) this.second;
        CommonHelpers.throwIfNotNull(this.third);
        Intrinsics.checkParameterIsNotNull(minLifecycleState, "$minLifecycleState");
        ExperimentHelpers.runWhenCreated(lifecycle, minLifecycleState, new DispatchLambda(null, 8));
    }

    @Override
    public final void onComplete() {
        BaseTask this$0 = (BaseTask) this.first;
        Executor callbackExecutor = (Executor) this.second;
        CompletionCallback callback = (CompletionCallback) this.third;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(callbackExecutor, "$callbackExecutor");
        this$0.handler.removeCallbacksAndMessages(null);
        // The method reference evaluates callback immediately, so a null callback throws here
        // rather than later on the executor.
        callbackExecutor.execute(callback::onComplete);
    }

    @Override
    public final void onFailure(Exception exception) {
        UsageLogger usageLogger = (UsageLogger) this.first;
        BaseTask this$0 = (RemoteConfigClient) this.second;
        FetchRequest configuration = (FetchRequest) this.third;
        Logger logger = RemoteConfigClient.LOGGER;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(configuration, "$configuration");
        Intrinsics.checkParameterIsNotNull(exception, "e");
        // The warning is logged on every failure, whether or not it is forwarded below.
        usageLogger.logWarning("Failed to get Firebase config (task)", exception);
        // The failure is forwarded only while the client is not done.
        if (!this$0.done) {
            configuration.getOnFailureListener().onError(exception);
        }
    }
}
