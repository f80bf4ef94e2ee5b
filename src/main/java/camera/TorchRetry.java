/*
 * Reruns a failed torch toggle when posted to the main looper, and counts each attempt toward the
 * controller's limit of five failures.
 */
package camera;

/**
 * Retries a torch toggle after a failure.
 */
public final class TorchRetry implements Runnable {

    public final boolean enabled;
    public final long delayMs;

    public TorchRetry(boolean enabled, long delayMs) {
        this.enabled = enabled;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        TorchController controller = TorchController.INSTANCE;
        // Each retry passes a delay 100 ms longer, so a first delay of 200 ms becomes 300, then
        // 400 if that retry fails as well.
        TorchController.setTorch(delayMs + 100, enabled);
        TorchController.failureCount++;
    }
}
