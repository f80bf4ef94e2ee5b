/*
 * Continuation for Play Services tasks. When the task finishes, it hands the task and the stored
 * TaskCompletionSource to one of three Utils helpers picked by kind.
 */
package app.crashreport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskResultContinuation implements Continuation {
    public final int kind;
    public final TaskCompletionSource completionSource;

    public TaskResultContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.kind = i;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // Kind 0 uses Utils.a, kind 1 uses Utils.d, and any other value falls through to Utils.b;
        // the helper's return value becomes the continuation's result.
        switch (this.kind) {
            case 0:
                return Utils.a(this.completionSource, task);
            case 1:
                return Utils.d(this.completionSource, task);
            default:
                return Utils.b(this.completionSource, task);
        }
    }
}
