package app.mirror.control;

/**
 * Event with no data of its own, asking to toggle the how-to dialog.
 */
public final class HowToClick extends ModeEvent {
    public HowToClick() {
        super(null);
    }
}
