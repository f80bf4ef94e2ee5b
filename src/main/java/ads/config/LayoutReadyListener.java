package ads.config;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

/**
 * Waits for one layout pass of the view, then initializes the container's banner ad.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final BannerAdContainer container;

    public LayoutReadyListener(View view, BannerAdContainer container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregister first so later layout passes do not initialize the banner again; without
        // this, every relayout would repeat the initialization.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BannerAdContainer.initBannerAd(this.container);
    }
}
