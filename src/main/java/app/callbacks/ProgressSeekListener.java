/*
 * Routes seek bar events to one of two playback screens, chosen by the mode given at construction.
 * Mode 0 treats the target as the main activity, and any other mode treats it as the 3D preview
 * fragment. When the user drags, playback pauses and the player's position moves to the new
 * progress value. Every progress change, whether from the user or from code, shows the recorded
 * frame at that value. The start of a drag is logged under an event name for each mode, and the
 * end of a drag has no effect.
 */
package app.callbacks;

import android.widget.SeekBar;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.ui2.BounceState;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.activity.MainActivity;
import recordpreview.Preview3dFragment;
import placeholders.Analytics;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    /**
     * Cast to MainActivity in mode 0 and to Preview3dFragment otherwise, so a target of the wrong
     * type throws ClassCastException at the first callback.
     */
    public final Object target;

    public ProgressSeekListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Preview3dFragment preview3dFragment;
        MainActivity mainActivity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // z is true only for changes made by the user. When code calls setProgress, this
                // block is skipped and only the frame is redrawn.
                if (z) {
                    mainActivity = (MainActivity) target;
                    mainActivity.pausePlayback();
                    BounceState playbackController = mainActivity.playbackController;
                    // The controller is assigned only after recorded frames are loaded, so it can
                    // still be null here; in that case only the frame is shown.
                    if (playbackController != null) {
                        playbackController.value = i;
                    }
                }
                ((MainActivity) target).getRotatedPreviewImage().showRecordedFile(i);
                return;
            default:
                if (z) {
                    Preview3dFragment previewFragment = (Preview3dFragment) target;
                    previewFragment.previewPlayer.getValue().pause();
                    // The play/pause button switches to its play icon so it matches the now paused
                    // player.
                    previewFragment.playPauseButton.getValue().setImageResource(R.drawable.ic_play_drawable);
                    previewFragment.previewPlayer.getValue().value = i;
                }

                preview3dFragment = (Preview3dFragment) target;
                preview3dFragment.rotatedImageView.getValue().showRecordedFile(i);
                return;
        }
    }


    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The event is logged with an empty parameter array.
                AdParameter[] parameters = new AdParameter[0];
                Analytics.logEvent("3dPlaybackProgressChange", parameters);
                return;
            default:
                // Unlike mode 0, this mode writes a log message instead of an analytics event.
                Logs.logMessage("Preview3dPlaybackProgressChange");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                return;
        }
    }
}
