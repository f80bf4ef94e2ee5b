/*
 * Runnable posted to the UI thread for MainActivity during frame capture. Mode 0 redraws the
 * shutter button's progress from the activity's frame counter, and any other mode resets the
 * screen controller's mode. The frame callback posts mode 0 after every frame and mode 1 once, at
 * the hundredth.
 */
package app.callbacks;

import app.mirror.control.MainScreenController;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.ShutterButton;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ShutterButton button = activity.getShutterButton();
                    int counter = activity.counter;
                    if (button.getActive()) {
                        // The float cast avoids integer division: counter 25 with a max count of
                        // 100 gives 0.25, where int division would give 0 until the counter
                        // reached the max.
                        button.setProgress((float) counter / button.getMaxCount());
                        button.invalidate();
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MainScreenController controller = activity.stateManager;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                        throw null;
                    }
                    controller.resetMode();
                    return;
                }
        }
    }
}
