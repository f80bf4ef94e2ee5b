/*
 * Validates the drawer menu's view tree. It finds, by id, the about, feedback, gallery, privacy
 * and share DrawerTextItem entries, a DrawerDebugItem, a MirrorDrawerSwitchItem and a
 * RemoveAdsDrawerListItem, and returns a new binding only when all eight exist and the root is a
 * ScrollView. The first missing entry, in the order checked, ends the labeled block, and its
 * resource name goes into the thrown exception.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ScrollView;

import animation.SubscriptionUtilsKt;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;
import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

import f2.a_2;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.MirrorDrawerSwitchItem;

public final class DrawerContentBinding implements a_2 {

    public static DrawerContentBinding bind(View rootView) {

        int id = R.id.about_menu_item;
        missingId: {
            DrawerTextItem aboutMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (aboutMenuItem == null) {
                break missingId;
            }

            // The debug menu entry is required like the others, so a layout that leaves it out
            // cannot be bound here.
            id = R.id.drawer_debug_menu;
            DrawerDebugItem drawerDebugMenu = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (drawerDebugMenu == null) {
                break missingId;
            }

            id = R.id.feedback_menu_item;
            DrawerTextItem feedbackMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (feedbackMenuItem == null) {
                break missingId;
            }

            id = R.id.gallery_menu_item;
            DrawerTextItem galleryMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (galleryMenuItem == null) {
                break missingId;
            }

            id = R.id.privacy_menu_item;
            DrawerTextItem privacyMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (privacyMenuItem == null) {
                break missingId;
            }

            id = R.id.quick_launch_menu_item;
            MirrorDrawerSwitchItem quickLaunchMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (quickLaunchMenuItem == null) {
                break missingId;
            }

            id = R.id.share_menu_item;
            DrawerTextItem shareMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (shareMenuItem == null) {
                break missingId;
            }

            id = R.id.upgrade_menu_item;
            RemoveAdsDrawerListItem upgradeMenuItem = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (upgradeMenuItem == null) {
                break missingId;
            }

            // Cast after every lookup; a root that is not a ScrollView throws ClassCastException
            // instead of the missing-view exception.
            ScrollView scrollView = (ScrollView) rootView;
            return new DrawerContentBinding();
        }

        // If only upgrade_menu_item is missing, id was last set to it and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
