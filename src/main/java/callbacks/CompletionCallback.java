package callbacks;

/** Told when a task has completed, successfully or not. */
public interface CompletionCallback {
    void onComplete();
}
