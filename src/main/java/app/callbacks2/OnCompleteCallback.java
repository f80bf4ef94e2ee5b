package app.callbacks2;

/**
 * Told once a fetch has finished, whatever its outcome.
 */
public interface OnCompleteCallback {
    void onComplete();
}
