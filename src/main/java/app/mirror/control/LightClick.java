package app.mirror.control;

/**
 * Event with no data of its own, asking to toggle the light.
 */
public final class LightClick extends ModeEvent {
    public LightClick() {
        super(null);
    }
}
