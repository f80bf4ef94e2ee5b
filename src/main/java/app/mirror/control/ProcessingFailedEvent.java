package app.mirror.control;

/**
 * Event with no data of its own, raised when frame processing fails.
 */
public final class ProcessingFailedEvent extends ModeEvent {
    public ProcessingFailedEvent() {
        super(null);
    }
}
