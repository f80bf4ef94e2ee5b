package callbacks;

/** Runs its work once the lifecycle it waits for has been reached. */
public interface SuccessCallback {
    void runOnLifecycle();
}
