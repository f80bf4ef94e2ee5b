/*
 * Activity base that ties a screen to purchase state: each setContentView overload lets the
 * superclass install the layout first, then calls initAds. initAds subscribes a kind-0
 * ProductListenerSwitch to PurchaseManager and asks the subclass to refreshContent. Later purchase
 * events reach the subclass through onAdsRemoved and onProductUpdated.
 */
package app.ads.unit;

import android.view.View;
import android.view.ViewGroup;

import app.purchase.PurchaseManager;

import appopen.AppOpenPolicy;

import com.zenrolio.foundation.android.LocalizedActivity;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdFreeActivity extends LocalizedActivity implements AppOpenPolicy {
    public abstract boolean isAdFree();

    public abstract void onAdsRemoved();

    /**
     * Called by the kind-0 listener when a product is removed; empty unless a subclass overrides
     * it.
     */
    public void onProductUpdated(Product product) {
    }

    public abstract void refreshContent();

    public AdFreeActivity() {
    }

    public AdFreeActivity(int i) {
        super(i);
    }

    /**
     * Each call creates and subscribes a new listener instance, so setting the content view twice
     * subscribes twice.
     */
    public final void initAds() {
        PurchaseManager.getInstance().subscribe(this, new ProductListenerSwitch(this, 0));
        refreshContent();
    }

    @Override
    public void setContentView(int i) {
        // The superclass runs first so refreshContent works against the newly installed views.
        super.setContentView(i);
        initAds();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        super.setContentView(view, layoutParams);
        initAds();
    }

    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        initAds();
    }
}
