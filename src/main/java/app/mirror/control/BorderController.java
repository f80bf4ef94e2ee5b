package app.mirror.control;

import app.views.AppConstants;

import zenvetec.mirror.view.PreviewBorder;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.Preview;

/**
 * Applies the preview border for the light flag, which callers set before calling updateBorder.
 */
public final class BorderController extends Object {

    public boolean lightOn;

    public final MainActivity activity;

    public BorderController(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void updateBorder() {
        boolean featureEnabled = AppConstants.isFirstFeatureEnabled;
        // With the feature flag on, the light on picks the active style and off the default one.
        if (featureEnabled) {
            if (this.lightOn) {
                PreviewBorder border = activity.getPreviewBorder();
                border.applyStyle(border.activeStyle);
            } else {
                PreviewBorder border = activity.getPreviewBorder();
                border.applyStyle(border.defaultStyle);
            }
        } else {
            Preview preview = activity.getPreview();
            // Without the flag, nothing changes until camera capabilities are ready. Then the
            // border stays default and the light flag sets the flash instead.
            if (preview.capabilitiesReady) {
                PreviewBorder border = activity.getPreviewBorder();
                border.applyStyle(border.defaultStyle);
                preview.setFlash(this.lightOn);
            }
        }

    }
}
