/*
 * Verifies the image viewer layout: required views are looked up by id and the ads container is
 * passed to IncludeAdsBinding.bind. A new binding comes back only once the back, menu and rotate
 * buttons and the HackyViewPager are also found and the root is a ConstraintLayout. Any failed
 * lookup leaves the labeled block and throws with the resource name of that id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.HackyViewPager;
import zenvetec.mirror.pro.R;

public final class ActivityGalleryImageViewerBinding implements a_2 {

    public static ActivityGalleryImageViewerBinding bind(View rootView) {

        ActivityGalleryImageViewerBinding viewBinding;
        int id = R.id.adFrame;
        missingId: {
            FrameLayout adFrame = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.ads_container;
            final View adsContainerView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            // When ads_container is absent the nested body is skipped, and the throw below reports
            // ads_container because id has not moved on.
            if (adsContainerView != null) {
                // Requires this view to be a FrameLayout; otherwise the cast inside
                // IncludeAdsBinding.bind throws before back_button is looked up.
                final IncludeAdsBinding adsContainer = IncludeAdsBinding.bind(adsContainerView);

                id = R.id.back_button;
                ImageButton backButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (backButton == null) {
                    break missingId;
                }

                id = R.id.full_image_viewer;
                HackyViewPager fullImageViewer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (fullImageViewer == null) {
                    break missingId;
                }

                id = R.id.menu_button;
                ImageView menuButton = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (menuButton == null) {
                    break missingId;
                }

                id = R.id.rotate_btn;
                ImageButton rotateBtn = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (rotateBtn == null) {
                    break missingId;
                }

                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                viewBinding = new ActivityGalleryImageViewerBinding();
                return viewBinding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
