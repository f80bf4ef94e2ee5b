/*
 * Describes one interstitial ad unit: its id, a poststitial flag and a frequency cap, plus a
 * factory for the concrete InterstitialAdUnit.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdUnit;

import app.ads.unit.AdUnitSource;
import app.ads.InterstitialBidCoordinator;

public abstract class InterstitialAdConfiguration extends AdUnitSource {
    public static final int DEFAULT_FREQ_CAP_SECONDS = 60;
    /**
     * BaseInterstitialAds.showAd compares this with whole seconds since the last display, so zero
     * or less never blocks a show.
     */
    private final int frequencyCapSeconds;
    private final boolean isPoststitial;

    public InterstitialAdConfiguration(String adUnitId, boolean isPoststitial, int frequencyCapSeconds) {
        super(adUnitId);
        this.isPoststitial = isPoststitial;
        this.frequencyCapSeconds = frequencyCapSeconds;
    }

    /**
     * Called through the factory lambda in InterstitialWaterfall.startLoading, with the
     * waterfall's activity, its weak execution context and its bid coordinator.
     */
    public abstract InterstitialAdUnit createAdUnit(Activity activity, IAdExecutionContext iAdExecutionContext, InterstitialBidCoordinator interstitialBidCoordinator);

    public int getFrequencyCapSeconds() {
        return this.frequencyCapSeconds;
    }

    public boolean isPoststitial() {
        return this.isPoststitial;
    }
}
