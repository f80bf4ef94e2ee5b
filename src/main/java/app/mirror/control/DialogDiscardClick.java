/*
 * Discard answer from the save dialog; post-recording state then enters 3D mirror.
 */
package app.mirror.control;

public final class DialogDiscardClick extends ModeEvent {
    public DialogDiscardClick() {
        super(null);
    }
}
