package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import com.zenrolio.foundation.android.advertising.diagnostics.AdLoggingDiagnostics;

import action.Action;
import ads.context.AdActionListener;
import ads.support.WeakAdExecutionContext;
import app.ads.unit.AdLoaderBase;
import app.ads.InterstitialBidCoordinator;
import app.prefs.PreferenceStore;
import dispatch.DispatcherSettings;
import logging.Logger;

/**
 * Loading state for a single interstitial ad unit. It is also the UI-thread executor of its ad
 * units' actions.
 */
public final class InterstitialWaterfall extends AdLoaderBase implements AdActionListener {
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
    /**
     * MonotonicClock time at which setupAds first scheduled the load; 0 until then.
     */
    public long startedAt;
    public final boolean preloading;
    public final InterstitialAdConfiguration configuration;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialWaterfall(InterstitialAdConfiguration interstitialAdConfiguration, PreferenceStore settings, Logger logger) {
        super(settings, logger);
        this.preloading = false;
        this.configuration = interstitialAdConfiguration;
        this.adCache = new WeakAdExecutionContext(this);
        this.adLoader = new InterstitialBidCoordinator(this.adCache);
    }

    /**
     * Creates the dispatcher, whose ad units come from the configuration for the activity set by
     * setupAds, and starts loading the first ad.
     */
    public void startLoading() {
        dispatcher = new InterstitialAdsDispatcher(() -> configuration.createAdUnit(activity, adCache, adLoader),
                new DispatcherSettings(30000L), AdLoggingDiagnostics.getInstance());
        dispatcher.loadedListener = loadedListener;
        dispatcher.loadAd();
    }

    @Override
    public void runOnUiThread(Action action) {
        runOnUiThread(action, 0);
    }

    @Override
    public void runOnUiThread(Action action, int delayMs) {
        // The action is the token, so cancelAction removes it.
        handler.postAtTime(action::Invoke, action, SystemClock.uptimeMillis() + delayMs);
    }

    @Override
    public void cancelAction(Action action) {
        handler.removeCallbacksAndMessages(action);
    }
}
