/*
 * Routes purchase events to one of two targets chosen by kind. Kind 0 treats target as an
 * AdFreeActivity, and any other value treats it as a RemoveAdsDrawerListItem. Product additions
 * and purchases call the activity's onAdsRemoved or refresh the drawer item's visibility. Product
 * removal calls the activity's onProductUpdated or refreshes the drawer item. Purchase-list
 * updates and response codes call no method on either target.
 */
package app.ads.unit;

import android.view.KeyEvent;

import com.zenrolio.foundation.android.userinteraction.drawer.RemoveAdsDrawerListItem;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import purchase.ProductInfo;
import purchase.PurchaseObserver;

public final class ProductListenerSwitch implements PurchaseObserver {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The caller must pass a target whose class matches kind, or each handler's cast throws
     * ClassCastException.
     */
    public ProductListenerSwitch(KeyEvent.Callback obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onProductAdded(Product product) {
        switch (this.kind) {
            case 0:
                AdFreeActivity adFreeActivity = (AdFreeActivity) this.target;
                adFreeActivity.getClass();
                adFreeActivity.onAdsRemoved();
                return;
            default:
                RemoveAdsDrawerListItem removeAdsDrawerListItem = (RemoveAdsDrawerListItem) this.target;
                removeAdsDrawerListItem.updateVisibility();
                return;
        }
    }

    @Override
    public final void onPurchasesUpdated(List list) {
        switch (this.kind) {
            case 0:
                ((AdFreeActivity) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onProductRemoved(Product product) {
        switch (this.kind) {
            case 0:
                ((AdFreeActivity) this.target).onProductUpdated(product);
                return;
            default:
                RemoveAdsDrawerListItem removeAdsDrawerListItem = (RemoveAdsDrawerListItem) this.target;
                removeAdsDrawerListItem.updateVisibility();
                return;
        }
    }

    @Override
    public final void onResponseCode(int i) {
        // For kind 0, a code of 0 fails the null check and throws; any other code returns without
        // further action.
        switch (this.kind) {
            case 0:
                // The shrunk code passes the errorType enum as ordinal + 1, so 0 is a null errorType.
                Intrinsics.checkNotNullParameter(i == 0 ? null : i, "errorType");
                ((AdFreeActivity) this.target).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPurchase(ProductInfo productInfo) {
        switch (this.kind) {
            case 0:
                // Only the kind-0 branch rejects a null product; the drawer branch ignores the
                // argument.
                Intrinsics.checkNotNullParameter(productInfo, "product");
                AdFreeActivity adFreeActivity = (AdFreeActivity) this.target;
                adFreeActivity.getClass();
                adFreeActivity.onAdsRemoved();
                return;
            default:
                RemoveAdsDrawerListItem removeAdsDrawerListItem = (RemoveAdsDrawerListItem) this.target;
                removeAdsDrawerListItem.updateVisibility();
                return;
        }
    }
}
