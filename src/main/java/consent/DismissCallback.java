/*
 * A single no-argument hook, run when the consent delay ends or the consent form is dismissed.
 */
package consent;

public interface DismissCallback {
    void onDismissed();
}
