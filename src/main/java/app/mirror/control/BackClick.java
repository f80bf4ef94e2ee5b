/*
 * Back event with no data; frozen, mirror and post-recording states react.
 */
package app.mirror.control;

public final class BackClick extends ModeEvent {
    public BackClick() {
        super(null);
    }
}
