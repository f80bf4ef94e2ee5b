/*
 * Banner ad unit that loads an ad through the mobile ads SDK into a FrameLayout it creates and
 * hands to BaseAdUnit as its view. internalRequestAd builds a BannerAdRequest from the stored ad
 * unit id and size and passes a new AdMobAdUnit$1 callback. That callback reads the adapter,
 * context and handler through the static accessors here.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zenrolio.foundation.advertising.admob.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;

import ads.support.BaseAdUnit;

import logging.Logger;
import logging.LoggerFactory;
import logging.LogLevel;

import app.debug.menu.DebugMenu;

public class AdMobAdUnit extends BaseAdUnit {

    private static final Logger log = LoggerFactory.getLogger("AdMobAdUnit", LogLevel.Info);
    /**
     * Bound to the main looper at construction, so results posted through it run on the UI thread
     * whatever thread the SDK calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdmobAdListenerAdapter admobAdListenerAdapter;
    private final String adUnitId;
    private final AdSize adSize;
    private final Context context;

    private AdMobAdUnit(final Context context, final String adUnitId, final AdSize adSize, AdmobAdListenerAdapter admobAdListenerAdapter) {
        // The same adapter object goes to the base class and into the field, so the load callback
        // notifies the listener the base class holds.
        super(new FrameLayout(context), admobAdListenerAdapter, log);
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.admobAdListenerAdapter = admobAdListenerAdapter;
    }

    public static AdmobAdListenerAdapter getAdapter(AdMobAdUnit adUnit) {
        return adUnit.admobAdListenerAdapter;
    }

    /**
     * Each call makes a new adapter, so units never share listener state.
     */
    public static AdMobAdUnit create(Context context, String adUnitId, AdSize adSize) {
        return new AdMobAdUnit(context, adUnitId, adSize, new AdmobAdListenerAdapter());
    }

    public static Context getContext(AdMobAdUnit adUnit) {
        return adUnit.context;
    }

    public static Handler getHandler(AdMobAdUnit adUnit) {
        return adUnit.handler;
    }

    @Override
    public Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return AdMobBannerAdUnitConfiguration.class;
    }

    @Override
    public Class<? extends AdUnitConfiguration> getMediatedAdType() {
        return findMediatedAdType();
    }

    @Override
    public void internalRequestAd() {
        // A local copy lets the debug override apply to this request only, leaving the configured
        // id unchanged.
        var adUnitId = this.adUnitId;
        // The debug setting swaps in the test banner ad unit
        if (DebugMenu.testBannerAds.getValue(DebugMenu.INSTANCE, DebugMenu.delegatedProperties[5])) {
            adUnitId = "ca-app-pub-3940256099942544/6300978111";
        }

        var bannerAdRequest = new BannerAdRequest.Builder(adUnitId, adSize).build();
        // A new callback is made per request, but it holds only this unit, so a result from any
        // request updates the same view.
        BannerAd.load(bannerAdRequest, new AdMobAdUnit$1(this));
    }

    @Override
    public void abortAdRequest() {
    }

    @Override
    public void destroyAdView() {
    }

}
