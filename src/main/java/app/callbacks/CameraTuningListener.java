/*
 * Turns touch gestures on the camera preview into actions on the owning CameraBaseActivity: a tap
 * focuses at the touch point, a double tap and a long press are forwarded, and scrolls tune zoom
 * and exposure. A scroll goes through onScrollStarted, then zoom or exposure scroll calls, then
 * onScrollFinished. The start snapshots the current zoom and exposure into the owner's zoomStep
 * and exposureStep. Each scroll step sets an absolute value equal to that snapshot plus an offset.
 * The finish re-enables the seek bars and clears the per-gesture flags.
 */
package app.callbacks;

import android.widget.ProgressBar;

import app.views.GestureTouchListener;
import io.fotoapparat.capability.Capabilities;
import kotlin.ranges.IntRange;
import zenvetec.mirror.view.CameraTuningSeekBarView;

public final class CameraTuningListener extends GestureTouchListener {
    /**
     * Each flag makes the owner's gesture-change callback fire only on the first change within one
     * scroll; onScrollFinished clears both.
     */
    public boolean exposureStarted;
    public boolean zoomStarted;
    public final CameraBaseActivity owner;

    public CameraTuningListener(CameraBaseActivity owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final void onDoubleTap() {
        if (!owner.getPreview().isFrozen() && owner.getPreview().isCameraStarted()) {
            owner.onPreviewDoubleClick();
        }
    }

    @Override
    public final void onScrollStarted() {
        if (!owner.getPreview().isFrozen() && owner.getPreview().isCameraStarted()) {
            // Remember the starting values; scrolling applies offsets to them
            owner.zoomStep = owner.getPreview().getZoom();
            owner.exposureStep = owner.getPreview().getExposureProgress();
            owner.onTuningStarted();
            CameraTuningSeekBarView view = owner.getZoomBar();
            // The seek bars ignore their own touches while a scroll gesture drives them;
            // onScrollFinished turns them back on.
            if (view != null) {
                view.setInteractionDisabled(true);
            }
            CameraTuningSeekBarView exposureView = owner.getExposureBar();
            if (exposureView != null) {
                exposureView.setInteractionDisabled(true);
            }
        }
    }

    @Override
    public final void onExposureScroll(float delta) {
        if (owner.getExposureBar() != null && owner.shutterEnabled && !owner.getPreview().isFrozen()) {
            Capabilities capabilities = owner.getPreview().capabilities;
            if (capabilities != null) {
                IntRange exposureCompensationRange = capabilities.getExposureCompensationRange();
                // With a null or empty compensation range, or a camera that has not started, the
                // scroll changes nothing.
                if (exposureCompensationRange != null && !exposureCompensationRange.isEmpty() && owner.getPreview().isCameraStarted()) {
                    CameraTuningSeekBarView view = owner.getExposureBar();
                    // The offset is scaled to the bar's scroll distance: with delta 50 and a
                    // distance of 200, round(50 * 100 / 200) gives 25, so exposure becomes
                    // exposureStep + 25. Adding to the snapshot, not the current value, keeps
                    // repeated calls from compounding.
                    int round = Math.round(delta * 100 / (view != null ? view.getScrollDistance() : 100));
                    owner.getPreview().setExposure(owner.exposureStep + round);
                    ProgressBar bar = owner.getExposureBar();
                    if (bar != null) {
                        // The bar is set from the preview after setExposure, so it shows the value
                        // the preview holds rather than the raw request.
                        bar.setProgress(owner.getPreview().getExposureProgress());
                    }
                    if (!this.exposureStarted) {
                        this.exposureStarted = true;
                        owner.onExposureGestureChange();
                    }
                    owner.onTuningChanged();
                }
            }
        }
    }

    @Override
    public final void onZoomScroll(float delta) {
        if (owner.getZoomBar() == null) {
            return;
        }
        if (!owner.getPreview().isFrozen() && (owner.getPreview().hasZoomRatios() || owner.supportsHardwareZoom()) && owner.getPreview().isCameraStarted()) {
            CameraTuningSeekBarView view = owner.getZoomBar();
            int zoomLevel = 100;
            // Example: zoomStep 40, delta -300, distance 200 gives round(-150) = -150, so
            // requested is -110 and zoomLevel falls to 0; any request above 100 leaves zoomLevel
            // at its initial 100.
            int round = Math.round(delta * 100 / (view != null ? view.getScrollDistance() : 100));
            int requested = owner.zoomStep + round;
            // Clamp the zoom to 0..100
            if (requested < 0) {
                zoomLevel = 0;
            } else if (requested <= 100) {
                zoomLevel = requested;
            }
            owner.getPreview().setZoom(zoomLevel, true);
            int zoom = owner.getPreview().getZoom();
            ProgressBar bar = owner.getZoomBar();
            if (bar != null) {
                bar.setProgress(zoom);
            }
            if (!zoomStarted) {
                zoomStarted = true;
                owner.onZoomGestureChange();
            }
            owner.onTuningChanged();
        }
    }

    @Override
    public final void onLongPress() {
        // Unlike the other handlers, no frozen or started check is made here before
        // captureIfReady.
        owner.captureIfReady();
    }

    @Override
    public final void onTap(float x, float y) {
        if (!owner.getPreview().isFrozen() && owner.getPreview().isCameraStarted()) {
            owner.getPreview().focusAt(x, y);
        }
    }

    @Override
    public final void onScrollFinished() {
        // Runs its cleanup whether or not onScrollStarted did any work, for example when the
        // preview was frozen at the start.
        CameraTuningSeekBarView view = owner.getZoomBar();
        if (view != null) {
            view.setInteractionDisabled(false);
        }
        CameraTuningSeekBarView exposureView = owner.getExposureBar();
        if (exposureView != null) {
            exposureView.setInteractionDisabled(false);
        }
        exposureStarted = false;
        zoomStarted = false;
        owner.onTuningFinished();
    }
}
