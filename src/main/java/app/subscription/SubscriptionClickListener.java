package app.subscription;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import base.ProductPair;

import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import coroutines.Coroutines;

import ktx.FragmentUtils;

import lambda.Checks;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionFragment fragment;

    public SubscriptionClickListener(SubscriptionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 logs a skip and type 1 logs a close; both then navigate back. Any other type sends
     * the selected plan as the purchase result.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        SubscriptionFragment subscriptionFragment = this.fragment;
        switch (type) {
            case 0: {
                // The tracker is reset before leaving the screen.
                subscriptionFragment.tracker.resetState();
                String placement = subscriptionFragment.getConfig().o;
                String subscriptionType = subscriptionFragment.getConfig().p;
                Checks.checkNotNullParameter(placement, "placement");
                Checks.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.logEvent(new VarargEvent("SubscriptionSkip", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                ComponentActivity activity = subscriptionFragment.getActivity();
                // getActivity is null once the fragment is detached. In that case the event is
                // still logged, but no back navigation happens.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                subscriptionFragment.tracker.resetState();
                String placement = subscriptionFragment.getConfig().o;
                String subscriptionType = subscriptionFragment.getConfig().p;
                Checks.checkNotNullParameter(placement, "placement");
                Checks.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.logEvent(new VarargEvent("SubscriptionClose", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                ComponentActivity activity = subscriptionFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                Checks.checkNotNullParameter(subscriptionFragment, "this$0");
                subscriptionFragment.tracker.resetState();
                ProductPair[] pairs = new ProductPair[1];
                // The offering is picked by the plan index currently selected in the picker, not
                // by a stored product.
                Product product = ((ProductOffering) subscriptionFragment.offerings.get(subscriptionFragment.getBinding().f.getSelectedPlanIndex())).a;
                pairs[0] = new ProductPair("KEY_SELECTED_PRODUCT", product);
                // The product travels under KEY_SELECTED_PRODUCT with the request key RC_PURCHASE,
                // which the receiver must use as well.
                FragmentUtils.sendResult(Coroutines.bundleOf(pairs), subscriptionFragment,
                "RC_PURCHASE");
                break;
            }
        }
    }
}
