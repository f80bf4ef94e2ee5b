/*
 * Dismiss event with no data; mirror and frozen states hide the filter panel.
 */
package app.mirror.control;

public final class DismissClick extends ModeEvent {
    public DismissClick() {
        super(null);
    }
}
