/*
 * Billing client that is never ready and does nothing: queries never call back their notifier,
 * launches start nothing, and reset has no effect.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

import purchase.ProductInfo;
import purchase.PurchaseResult;

public final class NullBillingClient implements BillingClient {
    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void queryProducts(List list, PurchaseResultNotifier purchaseResultNotifier) {
    }

    @Override
    public final void launchPurchase(FragmentActivity activity, Product product) {
    }

    @Override
    public final PurchaseResult purchase(ProductInfo productInfo) {
        // Callers receive null instead of a PurchaseResult and must handle it.
        return null;
    }

    @Override
    public final void reset() {
    }
}
