/*
 * Opens the overlay menu in frozen and post-recording states; mirror ignores it.
 */
package app.mirror.control;

public final class DotsMenuClick extends ModeEvent {
    public DotsMenuClick() {
        super(null);
    }
}
