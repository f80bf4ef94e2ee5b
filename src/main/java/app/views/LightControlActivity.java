/*
 * Camera screen base that forwards user-driven exposure and zoom slider changes to the preview. It
 * looks up the light button lazily and clicks it from code, and it refreshes the preview's freeze
 * state after the superclass toggles freezing.
 */
package app.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import app.callbacks.CameraBaseActivity;

import zenvetec.mirror.pro.R;

public abstract class LightControlActivity extends CameraBaseActivity {
    public ImageButton lightButton;

    @Override
    public final void onExposureProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls report fromUser as false and are ignored, so moving the
        // bar from code does not feed back into the camera.
        if (fromUser) {
            getPreview().setExposure(progress);
        }
    }

    @Override
    public void clickLightButton() {
        // The button is looked up once and cached. If the layout has no such view, the click is
        // skipped.
        if (this.lightButton == null) {
            this.lightButton = (ImageButton) findViewById(R.id.light_button);
        }
        View view = this.lightButton;
        if (view != null) {
            view.performClick();
        }
    }

    @Override
    public final void onZoomProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            getPreview().setZoom(progress, true);
        }
    }

    @Override
    public final void toggleFreeze() {
        super.toggleFreeze();
        getPreview().refreshFreezeState();
    }

    @Override
    public final boolean supportsHardwareZoom() {
        return true;
    }
}
