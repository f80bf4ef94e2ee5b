/*
 * Interstitial dispatcher built on the shared AdsDispatcher base; it reports the INTERSTITIAL
 * type. It measures wall-clock time from the first unpaused loadAd to onLoad and logs it as a
 * usage event. On resume, it treats any unit still held as current as dismissed before the base
 * resume runs.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import app.usage.AdParameter;
import app.usage.DurationRangeMs;
import app.usage.DurationRanges;
import app.usage.SimpleEvent;

import logging.Logger;
import logging.Logger2;
import logging.LogLevel;

import dispatch.DispatcherSettings;

public class InterstitialAdsDispatcher extends AdsDispatcher<InterstitialAdUnit, ContentAdUnitFactory<InterstitialAdUnit>> {
    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, DispatcherSettings dispatcherSettings, IAdDiagnostics adDiagnostics) {
        // Defaults to useLightMediator false and a logger named "InterstitialAds".
        this(adUnitFactory, dispatcherSettings, adDiagnostics, false, Logger2.create("InterstitialAds", LogLevel.Info));
    }

    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, DispatcherSettings dispatcherSettings, IAdDiagnostics adDiagnostics, boolean useLightMediator, Logger logger) {
        super(adUnitFactory, dispatcherSettings, adDiagnostics, useLightMediator, logger);
    }

    @Override
    public IAdDiagnostics.AdType getAdType() {
        return IAdDiagnostics.AdType.INTERSTITIAL;
    }

    public String getMediatedAdType() {
        return adUnit.getMediatedAdName();
    }

    /**
     * Wall-clock start of the load being timed. Zero means none: either no load has started, or it
     * began while paused.
     */
    protected long startLoadTime;

    @Override
    public void loadAd() {
        super.loadAd();

        if (isPaused()) {
            startLoadTime = 0;
        } else if (startLoadTime == 0) {
            startLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void resume() {
        if (currentAdUnit != null) {
            usageLogger.logActivity(String.format("Handling onDismiss for closed adUnit (%s)", currentAdUnit.getMediatedAdName()));
            onDismiss(currentAdUnit);
        }

        super.resume();
    }

    @Override
    public void onLoad(InterstitialAdUnit adUnit) {
        super.onLoad(adUnit);

        // If the load began while paused, startLoadTime is 0 and no load time is logged.
        // Resetting to 0 lets the next load start a fresh measurement.
        long start = startLoadTime;
        startLoadTime = 0;

        if (start != 0) {
            // Example: a start of 1,000 and a load at 3,500 give 2,500 ms, logged raw as "time"
            // and as its DurationRangeMs bucket label as "timeRange".
            long elapsed = System.currentTimeMillis() - start;
            usageLogger.logEvent(new SimpleEvent("InterstitialLoadTime", new AdParameter[]{new AdParameter(DurationRanges.labelFor(elapsed, DurationRangeMs.class), "timeRange"), new AdParameter(elapsed, "time")}));
        }
    }
}
