package app.mirror.control;

/**
 * Event with no data of its own, raised by the save control.
 */
public final class SaveClick extends ModeEvent {
    public SaveClick() {
        super(null);
    }
}
