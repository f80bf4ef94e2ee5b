/*
 * Runnable that runs one deferred step on a CameraBaseActivity, chosen by the mode fixed at
 * construction. Modes 0 and 1 re-enable the activity's gesture listener. Any other mode resets the
 * capture state and then runs the preview hook, in that order.
 */
package app.callbacks;

import app.views.GestureTouchListener;
import kotlin.jvm.internal.Intrinsics;

public final class CameraRunnable implements Runnable {
    public final int mode;
    public final CameraBaseActivity owner;

    public CameraRunnable(CameraBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    GestureTouchListener listener = owner.getGestureListener();
                    if (listener != null) {
                        listener.disabled = false;
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    GestureTouchListener listener = owner.getGestureListener();
                    // Mode 1 requires the listener to exist: a null listener fails here, whereas
                    // mode 0 simply skips it.
                    Intrinsics.checkNotNull(listener);
                    listener.disabled = false;
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.resetCaptureState();
                owner.onPreviewHook();
                return;
        }
    }
}
