/*
 * Confirms that a view tree contains the ads container and drawer layout, looked up by id with
 * SubscriptionUtilsKt.findViewByIdRecursive, and returns a new binding when both exist; otherwise
 * it throws, naming the first id not found.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ActivityDrawerBinding implements a_2 {

    public static ActivityDrawerBinding bind(View rootView) {

        int id = R.id.ads_container;
        missingId: {
            FrameLayout adsContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            CrossPromotionDrawerLayout drawerLayout = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (drawerLayout == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) rootView;
            return new ActivityDrawerBinding();
        }

        // id still holds the lookup that failed, for example drawer_layout when only that view is
        // absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
