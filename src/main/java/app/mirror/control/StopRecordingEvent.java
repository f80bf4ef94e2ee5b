package app.mirror.control;

/**
 * Event with no data of its own, asking to stop recording or playback.
 */
public final class StopRecordingEvent extends ModeEvent {
    public StopRecordingEvent() {
        super(null);
    }
}
