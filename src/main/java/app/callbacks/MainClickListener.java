/*
 * Dispatches clicks on MainActivity's controls by the mode fixed at construction. Most modes feed
 * a click event to the current state of the activity's MainScreenController and store the state it
 * returns as the new current state, so each button acts as an input to that state machine. Mode 1
 * resets the controller's mode only once camera permission is granted and otherwise asks for it,
 * and mode 2 opens the gallery directly. Every path that reaches stateManager throws if it has not
 * been initialized yet.
 */
package app.callbacks;

import android.view.View;

import app.mirror.control.BackClick;
import app.mirror.control.HowToClick;
import app.mirror.control.LightClick;
import app.mirror.control.MainScreenController;
import app.mirror.control.SaveClick;
import app.mirror.control.ShareClick;
import app.mirror.control.ToggleFreezeClick;
import app.permissions.PermissionPreferences;
import app.usage.AdParameter;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.view.activity.MainActivity;
import placeholders.Analytics;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Mode meanings: 0 how-to, 1 camera reset or permission request, 2 gallery, 3 save, 4 back, 5
     * light, 6 share, and any other value the ToggleFreezeClick event.
     */
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        // This call always throws, so the throw null after it never runs and only
                        // ends the branch; the same guard repeats in every case below.
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    // handle returns the next state for the event, and only passing that result to
                    // setCurrentState makes it current.
                    controller.setCurrentState(controller.getCurrentState().handle(new HowToClick()));
                    return;
                }
            case 1:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // With the permission, the controller goes back through resetMode; without it
                    // nothing is reset and the launcher asks the user for the camera permission.
                    if (PermissionPreferences.isGranted("android.permission.CAMERA")) {
                        MainScreenController controller = activity.stateManager;
                        if (controller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                            throw null;
                        }
                        controller.resetMode();
                    } else {
                        activity.requestPermissionLauncher.launch("android.permission.CAMERA");
                    }
                    return;
                }
            case 2:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The gallery opens before isFirstResume is cleared.
                    activity.onGalleryClick();
                    activity.isFirstResume = false;
                    return;
                }
            case 3:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    controller.setCurrentState(controller.getCurrentState().handle(new SaveClick()));
                    return;
                }
            case 4:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AdParameter[] params = new AdParameter[0];
                    // The event has no parameters and is logged before stateManager is checked, so
                    // it is recorded even when the guard below throws.
                    Analytics.logEvent("3dBackArrowClick", params);
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    // Whatever back does on this screen is decided by the current state's handle,
                    // not here.
                    controller.setCurrentState(controller.getCurrentState().handle(new BackClick()));
                    return;
                }
            case 5:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    controller.setCurrentState(controller.getCurrentState().handle(new LightClick()));
                    return;
                }
            case 6:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    controller.setCurrentState(controller.getCurrentState().handle(new ShareClick()));
                    return;
                }
            default:
                {
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    // Any other mode, the filters button, toggles the filter panel.
                    controller.setCurrentState(controller.getCurrentState().handle(new ToggleFreezeClick()));
                    return;
                }
        }
    }
}
