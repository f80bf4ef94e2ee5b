/*
 * Runs once ConsentManager's delay has passed. It marks delayElapsed on its owner, then invokes
 * the optional callback; with a null callback only the flag is set.
 */
package consent;

public final class DismissRunnable implements Runnable {
    public final ConsentManager owner;
    public final DismissCallback callback;

    public DismissRunnable(ConsentManager consentManager, DismissCallback dismissCallback) {
        this.owner = consentManager;
        this.callback = dismissCallback;
    }

    @Override
    public final void run() {
        this.owner.delayElapsed = true;
        DismissCallback dismissCallback = this.callback;
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }
}
