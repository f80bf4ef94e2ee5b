package app.mirror.control;

/**
 * Event with no data of its own, raised by a double click on the preview to toggle the light.
 */
public final class PreviewLightDoubleClick extends ModeEvent {
    public PreviewLightDoubleClick() {
        super(null);
    }
}
