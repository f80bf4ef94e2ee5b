package app.callbacks2;

/**
 * Told when a fetch takes longer than its timeout.
 */
public interface OnTimeoutCallback {
    void onTimeout();
}
