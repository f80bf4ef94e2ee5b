package app.mirror.control;

/**
 * Event with no data of its own, asking to save the recorded frames.
 */
public final class LoadRecordedFilesEvent extends ModeEvent {
    public LoadRecordedFilesEvent() {
        super(null);
    }
}
