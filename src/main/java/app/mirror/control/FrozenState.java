/*
 * Handles events while the preview shows a frozen still image and returns the next state to the
 * controller. Each event is tested in turn. Most branches keep this state, and the branches that
 * leave call toggleFreeze on the activity first, except continue, which only changes state. Save,
 * share and delete work is handed to callbacks and popup hooks built around the controller. The
 * saved flag is reset on every entry.
 */
package app.mirror.control;

import android.view.View;

import app.lambdas.Callback;
import app.permissions.PermissionPreferences;
import app.ui2.MainMenuPopup;
import app.usage.AdParameter;

import zenvetec.mirror.view.activity.MainActivity;

import placeholders.Analytics;

/**
 * Frozen still-image state. Mode switch, continue, close and back go to the mirror state; the
 * 3D mode switch unfreezes and goes to the 3D mirror state.
 */
public final class FrozenState implements UiState {

    public final MainScreenController manager;

    public boolean saved;

    public FrozenState(MainScreenController manager) {
        this.manager = manager;
    }

    @Override
    public final void enter() {
        // A new freeze starts unsaved, so every entry clears the flag.
        this.saved = false;
    }

    @Override
    public final void exit() {
    }

    @Override
    public final String toString() {
        return "FrozenState";
    }

    @Override
    public final UiState handle(ModeEvent event) {
        // The default result keeps this state; branches that return early skip it.
        UiState next = this;
        if (event instanceof ModeDefaultSwitch) {
            // The activity unfreezes here, and the observer also clears frozen mode when the state
            // changes.
            manager.activity.toggleFreeze();
            Analytics.logEvent("FrozenUnfreezeClick", new AdParameter[0]);
            next = manager.mirrorState;
        } else if (event instanceof ContinueEvent) {
            // Continue changes state without calling toggleFreeze, unlike the other exits.
            next = manager.mirrorState;
        } else {
            if (event instanceof SaveClick) {
                // Both actions are built up front, and the stored storage permission decides which
                // one runs.
                Callback onGranted = new Callback(24, manager, this);
                ControllerAction onDenied = new ControllerAction(manager, 0);
                if (PermissionPreferences.isGranted(PermissionPreferences.storagePermission)) {
                    onGranted.invoke();
                } else {
                    onDenied.invoke();
                }

                // This is logged whichever of the two actions ran.
                Analytics.logEvent("FrozenSaveClick", new AdParameter[0]);
            } else {
                // Close and back unfreeze and return at once, without the checks below.
                // Done on the filter strip hides it, as in the mirror state.
                if (event instanceof DismissClick) {
                    manager.showFilterPanel(false);
                    return this;
                }
                if (event instanceof CloseClick || event instanceof BackClick) {
                    manager.activity.toggleFreeze();
                    return manager.mirrorState;
                }

                if (event instanceof EnabledChangeEvent) {
                    MainActivity activity = manager.activity;
                    // An unsaved image animates the save button in and the old gallery container
                    // out, and the delete entry is visible only for a saved image.
                    boolean imageSaved = activity.getImageSaved();
                    if (!imageSaved) {
                        manager.animateViews(new View[]{activity.getSaveButton()}, true, 1f);
                        manager.animateViews(new View[]{activity.getGalleryButtonContainerOld()}, false, 1f);
                    }

                    manager.getOverlayDialog().setDeleteVisible(imageSaved);
                } else if (event instanceof DotsMenuClick) {
                    MainMenuPopup popup = manager.getOverlayDialog();
                    // The hooks are reassigned on each open, so the popup carries this state's
                    // handlers rather than ones left by another state.
                    popup.onShareClick = new ControllerAction(manager, 1);
                    popup.onDeleteClick = new Callback(25, manager, popup);
                    popup.show();
                    Analytics.logEvent("FrozenDotsMenuClick", new AdParameter[0]);
                } else {
                    if (event instanceof Mode3dSwitch) {
                        manager.activity.toggleFreeze();
                        // Swipe and tap are logged under different names, and both unfreeze and go
                        // to 3D mirror.
                        if (((Mode3dSwitch) event).getFromSwipe()) {
                            Analytics.logEvent("Frozen3dModeSwipe", new AdParameter[0]);
                        } else {
                            Analytics.logEvent("Frozen3dModeClick", new AdParameter[0]);
                        }

                        return manager.mirror3dState;
                    }

                    if (event instanceof ShareClick) {
                        // Sharing starts the activity's share job and keeps this state.
                        manager.activity.startShareJob();
                        Analytics.logEvent("FrozenShareClick", new AdParameter[0]);
                    }
                }
            }
        }

        return next;
    }
}
