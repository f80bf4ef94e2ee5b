package app.subscription;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import animation.SubscriptionUtilsKt;

import base.ProductPair;

import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import coroutines.Coroutines;

import ktx.FragmentUtils;

import lambda.Checks;

public final class FullPricingClickListener implements View.OnClickListener {
    public final int type;
    public final ChoosePlanFragment fragment;

    public FullPricingClickListener(ChoosePlanFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 logs the back click and leaves this screen. Any other type sends selectedProduct as
     * the RC_PURCHASE result.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        ChoosePlanFragment fullPricingFragment = this.fragment;
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(fullPricingFragment, "this$0");
                // The logged product is the period of the plan selected in the picker, which may
                // differ from selectedProduct.
                String periodName = SubscriptionUtilsKt.getPeriodName(((ProductOffering) fullPricingFragment.getOfferings().get(fullPricingFragment.getBinding().c.getSelectedPlanIndex())).a);
                String placement = fullPricingFragment.getConfig().o;
                Checks.checkNotNullParameter(placement, "placement");
                Logs.logEvent(new VarargEvent("SubscriptionFullPricingBackClick", new AdParameter(periodName, "product"),
                        new AdParameter(placement, "placement")));
                // The tracker is reset only after the event is logged.
                fullPricingFragment.tracker.resetState();

                fullPricingFragment.getParentFragmentManager().N();

                FragmentManager fm = fullPricingFragment.getParentFragmentManager();
                Checks.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.f = 8194;
                transaction.e(fullPricingFragment);
                transaction.i(false);
                break;
            }
            default: {
                Checks.checkNotNullParameter(fullPricingFragment, "this$0");
                fullPricingFragment.tracker.resetState();
                ProductPair[] pairs = new ProductPair[1];
                Product selectedProduct = fullPricingFragment.selectedProduct;
                pairs[0] = new ProductPair("KEY_SELECTED_PRODUCT", selectedProduct);
                FragmentUtils.sendResult(Coroutines.bundleOf(pairs), fullPricingFragment, "RC_PURCHASE");
                break;
            }
        }
    }
}
