/*
 * Native dispatcher that remembers the listener passed to showAd, so a show requested before an ad
 * is ready can be retried. onLoad replays showAd with the remembered listener, and onDisplay or
 * resetAdShowListener drops it. Ad info is built as NativeAdInfo.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import logging.Logger;
import logging.LoggerFactory;
import logging.LogLevel;

import dispatch.DispatcherSettings;

public class NativeAdsDispatcher extends AdsDispatcher<NativeAdUnit, ContentAdUnitFactory<NativeAdUnit>> {
    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, DispatcherSettings dispatcherSettings, IAdDiagnostics adDiagnostics) {
        this(adUnitFactory, dispatcherSettings, adDiagnostics, false, LoggerFactory.create("NativeAdsDispatcher", LogLevel.Info));
    }

    public NativeAdsDispatcher(ContentAdUnitFactory<NativeAdUnit> adUnitFactory, DispatcherSettings dispatcherSettings, IAdDiagnostics adDiagnostics, boolean useLightMediator, Logger logger) {
        super(adUnitFactory, dispatcherSettings, adDiagnostics, useLightMediator, logger);
    }

    @Override
    public IAdDiagnostics.AdType getAdType() {
        return IAdDiagnostics.AdType.NATIVE;
    }

    private OnAdShowListener adShowListener;

    public void resetAdShowListener() {
        adShowListener = null;
    }

    @Override
    public void showAd(OnAdShowListener adShowListener) {
        // Stored before the base call, so onDisplay, if it runs during that call, clears it.
        this.adShowListener = adShowListener;

        super.showAd(adShowListener);
    }

    @Override
    public AdInfo createAdInfoFromAdUnit(NativeAdUnit adUnit) {
        return new NativeAdInfo(adUnit);
    }

    @Override
    public void onDisplay(NativeAdUnit adUnit) {
        super.onDisplay(adUnit);

        adShowListener = null;
    }

    @Override
    public void onLoad(NativeAdUnit adUnit) {
        super.onLoad(adUnit);

        if (adShowListener != null) {
            showAd(adShowListener);
            // Cleared after the replayed showAd, so a further load does not show again even if the
            // display has not yet been reported.
            adShowListener = null;
        }
    }
}
