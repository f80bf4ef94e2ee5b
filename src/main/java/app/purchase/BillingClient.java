/*
 * Contract for a billing backend: readiness, product lookup reporting through a
 * PurchaseResultNotifier, launching a purchase flow, direct purchase, and an optional reset that
 * does nothing by default.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

import purchase.ProductInfo;
import purchase.PurchaseResult;

public interface BillingClient {
    boolean isReady();

    void queryProducts(List products, PurchaseResultNotifier listener);

    void launchPurchase(FragmentActivity activity, Product product);

    PurchaseResult purchase(ProductInfo product);

    default void reset() {
    }
}
