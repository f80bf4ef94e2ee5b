/*
 * Validates the main screen layout by looking up seventeen views by id, in a fixed order, with
 * SubscriptionUtilsKt.findViewByIdRecursive: buttons, guidelines, the filter selector, mode
 * picker, preview, rotated preview image, playback seek bar and a permission ViewStub. A new
 * binding is returned only if every lookup finds a view and the root is a ConstraintLayout. The
 * first lookup that returns null ends the labeled block, and the exception names that id's
 * resource.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import animation.SubscriptionUtilsKt;

import com.zenrolio.mirror.filter.selector.FilterSelectorView;

import f2.a_2;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.custom.HorizontalModePicker;
import zenvetec.mirror.view.custom.Preview;
import zenvetec.mirror.view.custom.RotatedImageView;

public final class ActivityMainBinding implements a_2 {

    public static ActivityMainBinding bind(View rootView) {

        ActivityMainBinding viewBinding;

        // id starts at the first lookup and is reassigned before each later one, so this order
        // decides which id is reported when several views are missing; if both menu_button and
        // preview are absent, menu_button is checked first and is the one named.
        int id = R.id.back_button;
        missingId: {
            ImageButton backButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            View bottomContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_guide;
            // Guideline views only position other views, yet they are still required here;
            // removing one from the layout makes binding fail.
            Guideline bottomGuide = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.filter_selector_view;
            FilterSelectorView filterSelectorView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (filterSelectorView == null) {
                break missingId;
            }

            id = R.id.filters_button;
            ImageButton filtersButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (filtersButton == null) {
                break missingId;
            }

            id = R.id.gallery_button_container_old;
            ImageButton galleryButtonContainerOld = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (galleryButtonContainerOld == null) {
                break missingId;
            }

            id = R.id.hamburger_button;
            ImageButton hamburgerButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (hamburgerButton == null) {
                break missingId;
            }

            id = R.id.how_to_button;
            AppCompatImageView howToButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howToButton == null) {
                break missingId;
            }

            id = R.id.light_bulb_button;
            ImageButton lightBulbButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (lightBulbButton == null) {
                break missingId;
            }

            id = R.id.menu_button;
            ImageView menuButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.mode_picker;
            HorizontalModePicker modePicker = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (modePicker == null) {
                break missingId;
            }

            id = R.id.preview;
            Preview preview = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (preview == null) {
                break missingId;
            }

            id = R.id.rotated_preview_image;
            RotatedImageView rotatedPreviewImage = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (rotatedPreviewImage == null) {
                break missingId;
            }

            id = R.id.seek_bar_playback;
            AppCompatSeekBar seekBarPlayback = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (seekBarPlayback == null) {
                break missingId;
            }

            id = R.id.vertical_guide_playback_1;
            Guideline verticalGuidePlayback1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (verticalGuidePlayback1 == null) {
                break missingId;
            }

            id = R.id.vertical_guide_playback_2;
            Guideline verticalGuidePlayback2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (verticalGuidePlayback2 == null) {
                break missingId;
            }

            id = R.id.view_stub_permission_view_controller;
            // The permission stub must be found here under this id, and a ViewStub leaves its
            // parent once inflated, so bind relies on the stub still being in the tree when it
            // runs.
            ViewStub viewStubPermissionViewController = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (viewStubPermissionViewController == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; a root of any other type throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            viewBinding = new ActivityMainBinding();
            return viewBinding;
        }

        // getResourceName gives the full package:type/entry name, so the message identifies the
        // layout id rather than the raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
