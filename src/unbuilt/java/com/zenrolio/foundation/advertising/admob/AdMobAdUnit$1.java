/*
 * Receives banner load results for one AdMobAdUnit and finishes handling them on the main thread.
 * The SDK-facing onAdLoaded and onAdFailedToLoad only post an AdCallbackRunnable to the unit's
 * handler. That runnable calls the static dispatch methods, which forward to the private handlers.
 * Both handlers notify the unit's AdmobAdListenerAdapter. On success, the banner view also
 * replaces whatever the unit's FrameLayout held.
 */
package com.zenrolio.foundation.advertising.admob;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

class AdMobAdUnit$1 implements AdLoadCallback<BannerAd> {
    final AdMobAdUnit adUnit;

    public AdMobAdUnit$1(AdMobAdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public static void dispatchAdLoaded(AdMobAdUnit$1 callback, BannerAd bannerAd) {
        callback.handleAdLoaded(bannerAd);
    }

    public static void dispatchAdFailedToLoad(AdMobAdUnit$1 callback, LoadAdError loadAdError) {
        callback.handleAdFailedToLoad(loadAdError);
    }

    private void handleAdFailedToLoad(LoadAdError loadAdError) {
        AdMobAdUnit.getAdapter(this.adUnit).onAdFailedToLoad(loadAdError);
    }

    private void handleAdLoaded(BannerAd bannerAd) {
        AdMobAdUnit.getAdapter(this.adUnit).onAdLoaded(bannerAd);
        // Clearing the container first stops a later load from adding a second banner beside the
        // first. The unit's context is cast to Activity to get the view, so a unit built with any
        // other context throws here.
        var frameLayout = (FrameLayout) this.adUnit.getView();
        frameLayout.removeAllViews();
        var bannerView = bannerAd.getView((Activity) AdMobAdUnit.getContext(this.adUnit));
        frameLayout.addView(bannerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdMobAdUnit.getHandler(this.adUnit).post(new AdCallbackRunnable(this, loadAdError, 0));
    }

    @Override
    public void onAdLoaded(BannerAd bannerAd) {
        AdMobAdUnit.getHandler(this.adUnit).post(new AdCallbackRunnable(this, bannerAd, 1));
    }
}
