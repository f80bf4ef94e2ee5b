/*
 * Save answer from the save dialog; post-recording saves, then enters 3D mirror.
 */
package app.mirror.control;

public final class DialogSaveClick extends ModeEvent {
    public DialogSaveClick() {
        super(null);
    }
}
