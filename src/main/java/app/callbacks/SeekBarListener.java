/*
 * Forwards seek bar changes to the owning CameraBaseActivity: exposure for mode 0 and zoom for any
 * other mode. Every progress change is forwarded, while the extra gesture-change callback fires at
 * most once per touch. onStartTrackingTouch clears changeReported, the first user change reports
 * and sets it, and onStopTrackingTouch sets it again.
 */
package app.callbacks;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Starts false, so a user change before any tracking touch also reports once.
     */
    public boolean changeReported;
    public final int mode;
    public final CameraBaseActivity owner;

    public SeekBarListener(CameraBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                owner.onExposureProgressChanged(seekBar, progress, fromUser);
                // Programmatic changes (fromUser false) never report; the two modes test the same
                // pair of conditions in a different order, with the same result.
                if (fromUser && !changeReported) {
                    owner.onExposureSeekBarChange();
                    changeReported = true;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                owner.onZoomProgressChanged(seekBar, progress, fromUser);
                if (!changeReported && fromUser) {
                    owner.onZoomSeekBarChange();
                    changeReported = true;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                changeReported = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                changeReported = false;
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                owner.getClass();
                // Setting the flag on release keeps any later user change from reporting until the
                // next touch starts.
                changeReported = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekbar");
                owner.getClass();
                changeReported = true;
                return;
        }
    }
}
