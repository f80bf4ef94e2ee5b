/*
 * Click handler for SubscriptionFragment whose type selects the button: 0 is skip, 1 is close and
 * any other value is purchase. Skip and close both play the click feedback, log their own event
 * with the placement and analytics type, and then act as a back press; purchase sends the selected
 * plan's product to the parent fragment manager.
 */
package app.subscription;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionFragment fragment;

    public SubscriptionClickListener(SubscriptionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SubscriptionFragment subscriptionFragment = this.fragment;
        switch (type) {
            case 0: {
                subscriptionFragment.haptics.playClick();
                String placement = subscriptionFragment.getConfig().getPlacement();
                String subscriptionType = subscriptionFragment.getConfig().getAnalyticsType();
                // A null placement or analytics type from the config throws here, before the event
                // is logged.
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.dispatchEvent(new VarargEvent("SubscriptionSkip", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                ComponentActivity activity = subscriptionFragment.getActivity();
                // A detached fragment has no activity; the event is still logged but no back press
                // happens.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                subscriptionFragment.haptics.playClick();
                String placement = subscriptionFragment.getConfig().getPlacement();
                String subscriptionType = subscriptionFragment.getConfig().getAnalyticsType();
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
                // Same parameters as skip; only the event name tells the two buttons apart in
                // analytics.
                Logs.dispatchEvent(new VarargEvent("SubscriptionClose", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                ComponentActivity activity = subscriptionFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                subscriptionFragment.haptics.playClick();
                // The product comes straight from the offering at the plans widget's selected
                // index; an index outside the offerings list throws.
                Product product = ((ProductOffering) subscriptionFragment.offerings.get(subscriptionFragment.getBinding().plans.getSelectedPlanIndex())).getProduct();
                // The bundle holds the product under KEY_SELECTED_PRODUCT for whatever handles
                // RC_PURCHASE results.
                subscriptionFragment.getParentFragmentManager().setFragmentResult("RC_PURCHASE", BundleKt.bundleOf(new Pair("KEY_SELECTED_PRODUCT", product)));
                break;
            }
        }
    }
}
