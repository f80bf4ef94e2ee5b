package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;

import ads.support.WeakAdExecutionContext;
import app.ads.unit.AdLoaderBase;
import app.ads.InterstitialBidCoordinator;
import logging.Logger;
import storage.PersistentStorage;

/**
 * Loading state for a single interstitial ad unit.
 */
public final class InterstitialWaterfall extends AdLoaderBase {
    public final WeakAdExecutionContext adCache;
    public final InterstitialBidCoordinator adLoader;
    public Activity activity;
    /**
     * Starts as true, so pauseAll and resumeAll skip this waterfall until the flag is cleared.
     */
    public boolean disabled = true;
    /**
     * While this is null, showAd reports that interstitial ads are not initialized yet.
     */
    public InterstitialAdsDispatcher dispatcher;
    public long lastShownAt;
    public final boolean preloading;
    public final InterstitialAdConfiguration configuration;

    public InterstitialWaterfall(InterstitialAdConfiguration interstitialAdConfiguration, PersistentStorage persistentStorage, Logger logger) {
        super(persistentStorage, logger);
        this.preloading = false;
        this.configuration = interstitialAdConfiguration;
        this.adCache = new WeakAdExecutionContext(persistentStorage);
        this.adLoader = new InterstitialBidCoordinator(this.adCache);
    }
}
