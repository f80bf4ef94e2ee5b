package callbacks;

/** Told when a task has failed. */
public interface ErrorCallback {
    void onError(Throwable error);
}
