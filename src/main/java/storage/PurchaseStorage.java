/*
 * Records owned products as boolean flags keyed by sku. handlePurchase and setPurchased write
 * true, handleCancelled removes the flag, and isPurchased reads it.
 */
package storage;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.prefs.PreferenceStore;
import app.prefs.PrefixedPreferenceStore;
import purchase.ProductInfo;
import purchase.PurchaseHandler;

/**
 * Keeps which products the user owns, one flag per sku in the application settings.
 */
public final class PurchaseStorage implements PurchaseHandler {
    private final PreferenceStore store = new PrefixedPreferenceStore(ApplicationDelegateBase.getSettings(), "purchased_");

    @Override
    public boolean canHandle(ProductInfo product) {
        return true;
    }

    @Override
    public void handlePurchase(ProductInfo product) {
        setPurchased(product);
    }

    /**
     * Product changes leave the stored flags as they are.
     */
    @Override
    public void onProductChanged(Product product) {
    }

    public boolean isPurchased(ProductInfo product) {
        // A sku never stored reads as not purchased.
        return store.getBoolean(product.getSku(), false);
    }

    public void setPurchased(ProductInfo product) {
        store.putBoolean(product.getSku(), true);
    }

    public void handleCancelled(ProductInfo product) {
        // Removing the key rather than writing false makes isPurchased fall back to its false
        // default.
        store.remove(product.getSku());
    }
}
