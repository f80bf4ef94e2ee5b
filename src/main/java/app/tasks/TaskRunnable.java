/*
 * Packs a kind code, a target and an argument into a Runnable whose run method casts both objects
 * by kind and performs one action: showing an event as a short toast, executing a fetch request on
 * a task, or passing a throwable or a remote config snapshot to a callback. The caller must pair
 * the target and argument types with the kind, or the casts throw ClassCastException.
 */
package app.tasks;

import android.widget.Toast;

import app.async.BaseTask;
import app.async.FetchRequest;
import app.callbacks2.OnFailureCallback;
import app.callbacks2.ResultCallback;
import app.logging2.MainThreadLogger;
import app.remoteconfig.RemoteConfigSnapshot;
import app.usage.Event;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * on a target and an argument.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Only 10, 11 and 12 have their own cases; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                MainThreadLogger mainThreadLogger = (MainThreadLogger) this.target;
                Event event = (Event) this.argument;
                String text = event.toString();
                // The toast text is the event's toString, shown through the logger's context.
                Toast.makeText(mainThreadLogger.context, text, Toast.LENGTH_SHORT).show();
                return;
            case 11:
                BaseTask baseTask = (BaseTask) this.target;
                FetchRequest fetchRequest = (FetchRequest) this.argument;
                baseTask.execute(fetchRequest);
                return;
            case 12:
                OnFailureCallback failureCallback = (OnFailureCallback) this.target;
                Throwable exception = (Throwable) this.argument;
                // A null callback makes this a no-op.
                if (failureCallback != null) {
                    failureCallback.onError(exception);
                    return;
                }
                return;
            // Any kind outside 10–12, including zero or negatives, delivers a remote config
            // snapshot.
            default:
                ResultCallback resultCallback = (ResultCallback) this.target;
                RemoteConfigSnapshot remoteConfigSnapshot = (RemoteConfigSnapshot) this.argument;
                // A null callback is skipped, as in case 12.
                if (resultCallback != null) {
                    resultCallback.onResult(remoteConfigSnapshot);
                    return;
                }
                return;
        }
    }
}
