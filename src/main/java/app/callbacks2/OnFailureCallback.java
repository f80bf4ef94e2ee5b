package app.callbacks2;

/**
 * Told when a fetch fails.
 */
public interface OnFailureCallback {
    void onError(Throwable exception);
}
