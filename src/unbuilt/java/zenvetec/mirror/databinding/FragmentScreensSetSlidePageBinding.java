/*
 * Checks that a slide page layout has its bottom container and guideline, playback play/pause
 * button, playback Group, rotated image view and playback seek bar, each found by id with
 * SubscriptionUtilsKt.findViewByIdRecursive. It returns a new binding once all six exist and the
 * root is a ConstraintLayout. Any missing one throws, naming the id that was being searched.
 */
package zenvetec.mirror.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.custom.RotatedImageView;

public final class FragmentScreensSetSlidePageBinding implements a_2 {

    public static FragmentScreensSetSlidePageBinding bind(View rootView) {

        int id = R.id.bottom_container;
        missingId: {
            View bottomContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_guide;
            Guideline bottomGuide = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.play_pause_button_playback;
            AppCompatImageView playPauseButtonPlayback = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (playPauseButtonPlayback == null) {
                break missingId;
            }

            id = R.id.playback_group;
            // A ConstraintLayout Group only controls the visibility of the views it references,
            // yet it must be present in the tree like the visible views.
            Group playbackGroup = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (playbackGroup == null) {
                break missingId;
            }

            id = R.id.rotated_image_view;
            RotatedImageView rotatedImageView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (rotatedImageView == null) {
                break missingId;
            }

            id = R.id.seek_bar_playback;
            AppCompatSeekBar seekBarPlayback = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (seekBarPlayback == null) {
                break missingId;
            }

            // Casting last means a wrongly typed root is detected only after all six lookups pass.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new FragmentScreensSetSlidePageBinding();
        }

        // For instance, a missing rotated_image_view leaves id at that entry, so the seek bar is
        // never checked.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
