/*
 * Checks that a bottom panel view tree has the delete and share icon, container and label views,
 * each found by id through SubscriptionUtilsKt.findViewByIdRecursive, and returns a new binding if
 * all six exist. The first one missing is reported through an exception carrying its resource
 * name.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ActivityGalleryBottomPanelBinding implements a_2 {

    public static ActivityGalleryBottomPanelBinding bind(View rootView) {

        int id = R.id.deleteBottom;
        missingId: {
            ImageView deleteBottom = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (deleteBottom == null) {
                break missingId;
            }

            id = R.id.deleteBottomContainer;
            LinearLayout deleteBottomContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (deleteBottomContainer == null) {
                break missingId;
            }

            id = R.id.deleteBottomText;
            TextView deleteBottomText = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (deleteBottomText == null) {
                break missingId;
            }

            // The root cast sits between the delete and share lookups, so a root that is not a
            // LinearLayout throws ClassCastException after the three delete views are found but
            // before any share view is checked.
            final LinearLayout mediaGalleryBottomDark = (LinearLayout) rootView;

            id = R.id.shareBottom;
            ImageView shareBottom = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (shareBottom == null) {
                break missingId;
            }

            id = R.id.shareBottomContainer;
            LinearLayout shareBottomContainer = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (shareBottomContainer == null) {
                break missingId;
            }

            id = R.id.shareBottomText;
            TextView shareBottomText = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (shareBottomText == null) {
                break missingId;
            }

            return new ActivityGalleryBottomPanelBinding();
        }

        // If, say, only shareBottomText is absent, id was last set to that entry and the message
        // names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
