/*
 * Click handler shared by two buttons of ChoosePlanFragment, chosen by type: 0 is the back button
 * and any other value is the purchase button. Back logs the selected plan's period and the
 * placement, plays the click feedback and closes the screen; purchase hands the selected product
 * to the parent fragment manager as a fragment result.
 */
package app.subscription;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import animation.SubscriptionUtilsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class FullPricingClickListener implements View.OnClickListener {
    public final int type;
    public final ChoosePlanFragment fragment;

    public FullPricingClickListener(ChoosePlanFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ChoosePlanFragment fullPricingFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fullPricingFragment, "this$0");
                // The plans widget's selected index picks the offering whose period is logged; an
                // index outside the offerings list throws.
                String periodName = SubscriptionUtilsKt.getPeriodName(fullPricingFragment.getOfferings().get(fullPricingFragment.getBinding().plans.getSelectedPlanIndex()).getProduct());
                String placement = fullPricingFragment.getConfig().getPlacement();
                Intrinsics.checkNotNullParameter(placement, "placement");
                Logs.dispatchEvent(new VarargEvent("SubscriptionFullPricingBackClick", new AdParameter(periodName, "product"),
                        new AdParameter(placement, "placement")));
                fullPricingFragment.getTracker().playClick();

                // popBackStack undoes the back-stack replace that opened this screen, restoring
                // the previous fragment; the separate remove closes this fragment with a close
                // transition.
                FragmentManager fm = fullPricingFragment.getParentFragmentManager();
                fm.popBackStack();
                fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).remove(fullPricingFragment).commit();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fullPricingFragment, "this$0");
                fullPricingFragment.getTracker().playClick();
                // Nothing is logged on this path; the product travels under KEY_SELECTED_PRODUCT
                // to whatever handles RC_PURCHASE results.
                fullPricingFragment.getParentFragmentManager().setFragmentResult("RC_PURCHASE",
                        BundleKt.bundleOf(new Pair("KEY_SELECTED_PRODUCT", fullPricingFragment.getSelectedProduct())));
                break;
            }
        }
    }
}
