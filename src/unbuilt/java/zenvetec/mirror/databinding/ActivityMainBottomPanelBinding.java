/*
 * Confirms that the main screen's bottom panel holds its exposure and zoom CameraTuningSeekBarView
 * bars, the ShutterButton, the gallery thumbnail and its container, and the rotate, save and share
 * buttons, each looked up by id through SubscriptionUtilsKt.findViewByIdRecursive. Only when all
 * eight are present and the root is a ConstraintLayout does it return a new binding; the first
 * absent one aborts with an exception naming its resource.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import com.zenrolio.mirror.commons.ui.widgets.RoundedImageView;

import f2.a_2;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.CameraTuningSeekBarView;
import zenvetec.mirror.view.custom.ShutterButton;

public final class ActivityMainBottomPanelBinding implements a_2 {

    public static ActivityMainBottomPanelBinding bind(View rootView) {

        int id = R.id.exposure_bar;
        // Lookups run in this fixed order and stop at the first null, so restoring one missing
        // view can expose the next missing one on the following call.
        missingId: {
            CameraTuningSeekBarView exposureBar = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (exposureBar == null) {
                break missingId;
            }

            id = R.id.freeze_play_pause;
            ShutterButton freezePlayPause = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (freezePlayPause == null) {
                break missingId;
            }

            id = R.id.gallery_button;
            RoundedImageView galleryButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.gallery_button_container;
            FrameLayout galleryButtonContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (galleryButtonContainer == null) {
                break missingId;
            }

            id = R.id.rotate_button;
            ImageButton rotateButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (rotateButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            ImageView saveButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageView shareButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.zoom_bar;
            CameraTuningSeekBarView zoomBar = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (zoomBar == null) {
                break missingId;
            }

            // A root of another type fails here with ClassCastException, not with the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ActivityMainBottomPanelBinding();
        }

        // With, for example, only zoom_bar missing, every earlier check has passed and id names
        // zoom_bar in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
