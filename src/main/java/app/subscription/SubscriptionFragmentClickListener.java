package app.subscription;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import base.ProductPair;

import coroutines.Coroutines;

import java.util.Iterator;
import java.util.List;

import ktx.FragmentUtils;
import ktx.PropertyReference;

import lambda.Checks;

import zenvetec.mirror.pro.R;

public final class SubscriptionFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionNewFragment fragment;

    public SubscriptionFragmentClickListener(SubscriptionNewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 logs a close and type 1 logs a skip; both reset the tracker and go back. Type 2 opens
     * the full pricing screen. Any other type sends selectedProduct as the purchase result.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        final SubscriptionNewFragment subscriptionFragment = this.fragment;
        switch (type) {
            case 0: {
                Checks.checkNotNullParameter(subscriptionFragment, "this$0");
                String placement = subscriptionFragment.getConfig().o;
                String subscriptionType = subscriptionFragment.getConfig().p;
                Checks.checkNotNullParameter(placement, "placement");
                Checks.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.logEvent(new VarargEvent("SubscriptionClose", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                subscriptionFragment.tracker.resetState();
                // requireActivity throws if the fragment is no longer attached.
                subscriptionFragment.requireActivity().onBackPressed();
                break;
            }
            case 1: {
                Checks.checkNotNullParameter(subscriptionFragment, "this$0");
                String placement = subscriptionFragment.getConfig().o;
                String subscriptionType = subscriptionFragment.getConfig().p;
                Checks.checkNotNullParameter(placement, "placement");
                Checks.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.logEvent(new VarargEvent("SubscriptionSkip", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                subscriptionFragment.tracker.resetState();
                subscriptionFragment.requireActivity().onBackPressed();
                break;
            }
            case 2: {
                Checks.checkNotNullParameter(subscriptionFragment, "this$0");
                // With no offerings, the full pricing screen is not opened and nothing is logged.
                if (!subscriptionFragment.offerings.isEmpty()) {
                    FragmentManager fm = subscriptionFragment.getParentFragmentManager();
                    Checks.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
                    BackStackRecord transaction = new BackStackRecord(fm);
                    transaction.f = 4097;
                    transaction.c();
                    SubscriptionConfig config = subscriptionFragment.getConfig();
                    // Position of the selected product among the offerings, or -1 when absent.
                    Iterator iterator = subscriptionFragment.offerings.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No offering matched selectedProduct, so -1 is handed on as the
                            // selected plan.
                            index = -1;
                            break;
                        }
                        if (Checks.areEqual(((ProductOffering) iterator.next()).a, subscriptionFragment.selectedProduct)) {
                            break;
                        }
                        index++;
                    }
                    List offerings = subscriptionFragment.offerings;
                    int discount = subscriptionFragment.discount;
                    Checks.checkNotNullParameter(config, "config");
                    Checks.checkNotNullParameter(offerings, "offerings");
                    String placement = config.o;
                    Checks.checkNotNullParameter(placement, "placement");
                    // The click is logged with the placement only, before the new screen is built.
                    Logs.logEvent(new VarargEvent("SubscriptionFullPricingClick", new AdParameter(placement, "placement")));

                    // Each value is stored through its own entry of PROPERTY_DELEGATES. Entries 1
                    // to 4 must stay paired with config, selectedPlan, offerings and discount in
                    // that order.
                    ChoosePlanFragment fragment = new ChoosePlanFragment();
                    PropertyReference[] properties = ChoosePlanFragment.PROPERTY_DELEGATES;
                    fragment.config.setValue(fragment, properties[1], config);
                    fragment.selectedPlan.setValue(fragment, properties[2], Integer.valueOf(index));
                    fragment.offerings.setValue(fragment, properties[3], offerings);
                    fragment.discount.setValue(fragment, properties[4], Integer.valueOf(discount));
                    transaction.f(fragment, R.id.fragment_container);
                    transaction.i(false);
                    break;
                }
                break;
            }
            default: {
                Checks.checkNotNullParameter(subscriptionFragment, "this$0");
                subscriptionFragment.tracker.resetState();
                ProductPair[] pairs = new ProductPair[1];
                Product selectedProduct = subscriptionFragment.selectedProduct;
                pairs[0] = new ProductPair("KEY_SELECTED_PRODUCT", selectedProduct);
                // The receiver reads KEY_SELECTED_PRODUCT under RC_PURCHASE. If selectedProduct is
                // null, the null is passed on as it is.
                FragmentUtils.sendResult(Coroutines.bundleOf(pairs), subscriptionFragment,
                        "RC_PURCHASE");
                break;
            }
        }
    }
}
