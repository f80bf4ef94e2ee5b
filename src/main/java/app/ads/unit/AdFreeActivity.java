package app.ads.unit;

import android.view.View;
import android.view.ViewGroup;

import app.purchase.PurchaseManager;

import appopen.AppOpenPolicy;

import com.zenrolio.foundation.android.LocalizedActivity;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import lambda.Checks;

/**
 * Activity that subscribes to purchase updates whenever its content view is set.
 */
public abstract class AdFreeActivity extends LocalizedActivity implements AppOpenPolicy {
    public abstract boolean isAdFree();

    public abstract void onAdsRemoved();

    /**
     * Default ignores product removals forwarded by ProductListenerSwitch.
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
     * Runs after every setContentView overload, and each call subscribes a new
     * ProductListenerSwitch.
     */
    public final void initAds() {
        PurchaseManager.getInstance().subscribe(this, new ProductListenerSwitch(this, 0));
        refreshContent();
    }

    @Override
    public void setContentView(int i) {
        // super runs first so refreshContent sees the new layout.
        super.setContentView(i);
        initAds();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(layoutParams, "params");
        super.setContentView(view, layoutParams);
        initAds();
    }

    @Override
    public void setContentView(View view) {
        Checks.checkNotNullParameter(view, "view");
        super.setContentView(view);
        initAds();
    }
}
