/*
 * Close event with no data; recording state treats it as a stop.
 */
package app.mirror.control;

public final class CloseClick extends ModeEvent {
    public CloseClick() {
        super(null);
    }
}
