/*
 * Click handler for SubscriptionNewFragment with one type per button: 0 is close, 1 is skip, 2
 * opens the full pricing screen and any other value is purchase. Close and skip log their event,
 * play the click feedback and press back through the required activity. The full pricing path
 * hands this screen's config, offerings, selected plan and discount to a new ChoosePlanFragment
 * pushed on the back stack, and purchase posts the selected product as an RC_PURCHASE fragment
 * result.
 */
package app.subscription;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;

import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import zenvetec.mirror.pro.R;

public final class SubscriptionFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionNewFragment fragment;

    public SubscriptionFragmentClickListener(SubscriptionNewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        final SubscriptionNewFragment subscriptionFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                String placement = subscriptionFragment.getConfig().getPlacement();
                String subscriptionType = subscriptionFragment.getConfig().getAnalyticsType();
                // A null placement or analytics type throws here, before anything is logged.
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.dispatchEvent(new VarargEvent("SubscriptionClose", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                subscriptionFragment.getTracker().playClick();
                // requireActivity throws if the fragment is not attached, so a click after
                // detachment fails instead of being ignored.
                subscriptionFragment.requireActivity().onBackPressed();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                String placement = subscriptionFragment.getConfig().getPlacement();
                String subscriptionType = subscriptionFragment.getConfig().getAnalyticsType();
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.dispatchEvent(new VarargEvent("SubscriptionSkip", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                subscriptionFragment.getTracker().playClick();
                subscriptionFragment.requireActivity().onBackPressed();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                // With no offerings the click does nothing at all, not even logging.
                if (!subscriptionFragment.getOfferings().isEmpty()) {
                    SubscriptionConfig config = subscriptionFragment.getConfig();
                    List<ProductOffering> offerings = subscriptionFragment.getOfferings();
                    // The full pricing screen opens on the plan of the selected product, -1 when
                    // none is selected.
                    int index = -1;
                    // Example: offerings for products A, B and C with B selected stop the loop at
                    // index 1; a selected product missing from the list keeps -1.
                    for (int i = 0; i < offerings.size(); i++) {
                        if (Intrinsics.areEqual(offerings.get(i).getProduct(), subscriptionFragment.getSelectedProduct())) {
                            index = i;
                            break;
                        }
                    }
                    // This event carries only the placement, without the analytics type.
                    Logs.dispatchEvent(new VarargEvent("SubscriptionFullPricingClick", new AdParameter(config.getPlacement(), "placement")));

                    ChoosePlanFragment fragment = new ChoosePlanFragment();
                    // The new screen gets its config, plan index, offerings and discount before
                    // the transaction is committed, so they are in place before it is attached.
                    fragment.setConfig(config);
                    fragment.setSelectedPlan(index);
                    fragment.setOfferings(offerings);
                    fragment.setDiscount(subscriptionFragment.getDiscount());
                    // addToBackStack lets a back press, or the back button of ChoosePlanFragment
                    // through popBackStack, restore this fragment; replace swaps out whatever
                    // occupies the fragment container.
                    subscriptionFragment.getParentFragmentManager().beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .addToBackStack(null)
                            .replace(R.id.fragment_container, fragment)
                            .commit();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                subscriptionFragment.getTracker().playClick();
                // Same RC_PURCHASE key and KEY_SELECTED_PRODUCT entry as the full pricing screen's
                // purchase button, so both screens deliver the chosen product in the same form.
                subscriptionFragment.getParentFragmentManager().setFragmentResult("RC_PURCHASE",
                        BundleKt.bundleOf(new Pair("KEY_SELECTED_PRODUCT", subscriptionFragment.getSelectedProduct())));
                break;
            }
        }
    }
}
