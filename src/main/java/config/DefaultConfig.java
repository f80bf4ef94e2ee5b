package config;

import android.app.Activity;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfigProvider;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.purchase.InHouseConfiguration;
import app.purchase2.PurchaseContract;
import app.views.AppConstants;
import storage.PurchaseStorage;

/**
 * The app's purchase offers: ads-free can be bought until the remove-ads product is owned, and a
 * subscription while some premium product is not owned.
 */
public final class DefaultConfig implements InHouseConfiguration {
    private final PurchaseStorage storage = new PurchaseStorage();

    @Override
    public boolean canSubscribe() {
        for (Object product : AppConstants.adsDisabledPurchase.premium) {
            if (!storage.isPurchased((Product) product)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canPurchaseAdsFree() {
        return !storage.isPurchased(AppConstants.adsDisabledPurchase.removeAds);
    }

    /** Opens the remove-ads purchase screen with the application's purchase config. */
    @Override
    public void purchaseAdsFree(Activity activity, String placement) {
        activity.startActivity(new PurchaseContract().createIntent(activity, ((PurchaseConfigProvider) activity.getApplication()).createPurchaseConfig(placement)));
    }
}
