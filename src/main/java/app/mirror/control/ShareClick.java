package app.mirror.control;

/**
 * Event with no data of its own, raised by the share control.
 */
public final class ShareClick extends ModeEvent {
    public ShareClick() {
        super(null);
    }
}
