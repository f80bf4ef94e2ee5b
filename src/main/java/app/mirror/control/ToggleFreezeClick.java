package app.mirror.control;

/**
 * Event with no data of its own, asking to flip the filter panel.
 */
public final class ToggleFreezeClick extends ModeEvent {
    public ToggleFreezeClick() {
        super(null);
    }
}
