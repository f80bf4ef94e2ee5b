/*
 * Checks that an info screen layout has an action bar container, an ads container and an app
 * version text view, binding the action bar through LayoutActionBarBinding.bind, and returns a new
 * binding once all three are found and the root is a ConstraintLayout; otherwise it throws, naming
 * the missing id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ActivityMirrorInfoBinding implements a_2 {

    public static ActivityMirrorInfoBinding bind(View rootView) {

        ActivityMirrorInfoBinding viewBinding;
        int id = R.id.action_bar_container;
        missingId: {
            final View actionBarContainerView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            // A null action bar container skips to the throw with id still set to
            // action_bar_container.
            if (actionBarContainerView != null) {
                final LayoutActionBarBinding actionBarContainer = LayoutActionBarBinding.bind(actionBarContainerView);

                id = R.id.ads_container;
                // Unlike in the gallery and image viewer bindings, this ads_container is only
                // looked up as a FrameLayout and is not passed to IncludeAdsBinding.bind.
                FrameLayout adsContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (adsContainer == null) {
                    break missingId;
                }

                id = R.id.app_version;
                TextView appVersion = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
                if (appVersion == null) {
                    break missingId;
                }

                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                viewBinding = new ActivityMirrorInfoBinding();
                return viewBinding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
