/*
 * Handles clicks for a WinBackFragment with one of two actions, picked by the integer type given
 * at construction. Both actions reset the fragment's layoutHelper first, then either log a close
 * and navigate back or hand the currently selected product to whoever listens for the purchase
 * result. Fragment state is read at click time, not captured in the constructor, so later changes
 * to selectedProduct or the config are seen.
 */
package app.subscription;

import android.view.View;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import base.ProductPair;

import coroutines.Coroutines;

import ktx.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, including negatives, takes the purchase path.
     */
    public final int type;
    public final WinBackFragment fragment;

    public PurchaseClickListener(WinBackFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 logs a close with placement and type, resets layoutHelper and goes back. Any other
     * type resets layoutHelper and sends selectedProduct under KEY_SELECTED_PRODUCT as the
     * RC_PURCHASE result.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        WinBackFragment winBackFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(winBackFragment, "this$0");
                // Placement and type are fetched from getConfig on each click, and the null checks
                // throw before anything is logged if either is missing.
                String placement = winBackFragment.getConfig().o;
                String subscriptionType = winBackFragment.getConfig().p;
                Intrinsics.checkNotNullParameter(placement, "placement");
                Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
                Logs.logEvent(new VarargEvent("SubscriptionClose", new AdParameter(placement, "placement"), new AdParameter(subscriptionType, "type")));
                winBackFragment.layoutHelper.resetState();
                // requireActivity throws if the fragment is no longer attached to an activity.
                winBackFragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(winBackFragment, "this$0");
                winBackFragment.layoutHelper.resetState();
                // A single pair is bundled, so the receiver of RC_PURCHASE gets only the selected
                // product.
                ProductPair[] pairs = new ProductPair[1];
                Product selectedProduct = winBackFragment.selectedProduct;
                pairs[0] = new ProductPair("KEY_SELECTED_PRODUCT", selectedProduct);
                FragmentUtils.sendResult(Coroutines.bundleOf(pairs), winBackFragment, "RC_PURCHASE");
                return;
            }
        }
    }
}
