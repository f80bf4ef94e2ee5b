/*
 * Feeds billing outcomes from a client into the PurchaseManager it was built with, updating that
 * manager's state before passing the outcome to each of its registered observers.
 */
package app.purchase;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import purchase.ProductInfo;
import purchase.PurchaseObserver;

public final class PurchaseResultNotifier {
    public final PurchaseManager session;

    public PurchaseResultNotifier(PurchaseManager purchaseManager) {
        this.session = purchaseManager;
    }

    public final void notifyPurchased(ProductInfo productInfo) {
        Intrinsics.checkNotNullParameter(productInfo, "product");
        PurchaseManager purchaseManager = this.session;
        // The product source handles the purchase first, so observers are told only after it has
        // done so; a null product throws before either step.
        purchaseManager.productSource.handlePurchase(productInfo);
        Iterator iterator = purchaseManager.listeners.iterator();

        while(iterator.hasNext()) {
            PurchaseObserver purchaseObserver = (PurchaseObserver)iterator.next();
            purchaseObserver.onPurchase(productInfo);
        }

    }

    public final void notifyError(int n) {
        PurchaseManager purchaseManager = this.session;
        // An error while no products are pending marks the connection as failed; with pending
        // products the flag is left unchanged, and observers get the code either way.
        if (purchaseManager.pendingProducts.isEmpty()) {
            purchaseManager.connectionFailed = true;
        }

        Iterator iterator = purchaseManager.listeners.iterator();

        while(iterator.hasNext()) {
            PurchaseObserver purchaseObserver = (PurchaseObserver)iterator.next();
            purchaseObserver.onResponseCode(n);
        }

    }
}
