/*
 * Validates the gallery screen's view tree by finding each required view by id, handing the action
 * bar container to LayoutActionBarBinding.bind and the ads container to IncludeAdsBinding.bind. It
 * returns a new binding once every lookup succeeds and the root is a ConstraintLayout. The labeled
 * block sends every failure, including the two null-checked nested includes, to one exception
 * built from the id of the last lookup tried.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ActivityGalleryBinding implements a_2 {

    public static ActivityGalleryBinding bind(View rootView) {

        ActivityGalleryBinding viewBinding;
        int id = R.id.action_bar_container;
        missingId: {
            final View actionBarContainerView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            // A null here skips the whole nested body and falls out of the block, so the message
            // names action_bar_container.
            if (actionBarContainerView != null) {
                final LayoutActionBarBinding actionBarContainer = LayoutActionBarBinding.bind(actionBarContainerView);

                id = R.id.adFrame;
                FrameLayout adFrame = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (adFrame == null) {
                    break missingId;
                }

                id = R.id.ads_container;
                final View adsContainerView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (adsContainerView != null) {
                    // IncludeAdsBinding.bind casts this view to FrameLayout, so the ads container
                    // must be one, or a ClassCastException is thrown before the remaining lookups
                    // run.
                    final IncludeAdsBinding adsContainer = IncludeAdsBinding.bind(adsContainerView);

                    id = R.id.emptyView;
                    ImageView emptyView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                    if (emptyView == null) {
                        break missingId;
                    }

                    id = R.id.recyclerView;
                    RecyclerView recyclerView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                    if (recyclerView == null) {
                        break missingId;
                    }

                    id = R.id.shadow_toolbar;
                    View shadowToolbar = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                    if (shadowToolbar == null) {
                        break missingId;
                    }

                    id = R.id.stroke_toolbar;
                    View strokeToolbar = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                    if (strokeToolbar == null) {
                        break missingId;
                    }

                    // Checked last: a root that is not a ConstraintLayout fails only after all
                    // seven child lookups pass.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    viewBinding = new ActivityGalleryBinding();
                    return viewBinding;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
