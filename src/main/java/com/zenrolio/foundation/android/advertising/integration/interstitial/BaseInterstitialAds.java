/*
 * Builds one interstitial waterfall per configured ad unit id and ties their dispatchers to the
 * app's pause and resume. showAd checks the stopped flag, the purchase state and a per-unit
 * frequency cap. It then registers AdActivityCloser and hands the request to the dispatcher,
 * wrapped first in InterstitialShowListener and then in ResetFlagShowListener.
 * InterstitialShowListener writes lastShownTimes on display, which feeds the next cap check.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.AdsDispatcher;
import com.zenrolio.foundation.advertising.provider.content.InterstitialAdsDispatcher;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.ApplicationLifecycle;
import com.zenrolio.foundation.android.LifecycleDispatchRunnable;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import java.util.HashMap;
import java.util.Map;

import app.advertising.logging.LoggingInterstitialAdShowListener;
import clock.MonotonicClock;
import app.debug.menu.DebugMenu;
import logging.LogLevel;
import logging.Logger;
import logging.Logger2;
import app.purchase.InHouseConfiguration;
import app.purchase.PurchaseManager;
import app.prefs.PreferenceStore;

public abstract class BaseInterstitialAds {
    public static final Logger logger = Logger2.create("BaseInterstitialAds", LogLevel.Info);
    /**
     * When true, showAd fails at once with an error, and the lifecycle observer skips pausing and
     * resuming.
     */
    public boolean stopped = false;
    /**
     * Last display time per ad unit id, in MonotonicClock milliseconds.
     * InterstitialShowListener.onDisplay writes it, and the frequency cap in showAd reads it.
     */
    public final HashMap<String, Long> lastShownTimes = new HashMap<>();
    public final AdActivityCloser activityCloser;
    /**
     * Keyed by ad unit id, so two configurations with the same id leave only the later waterfall
     * in the map.
     */
    public final HashMap<String, InterstitialWaterfall> waterfalls;

    static {
        DebugMenu.INSTANCE.addSwitch(DebugMenu.INSTANCE.getAdsCategory(), "Disable frequency cap for Interstitial", null, "DEBUG_MENU_DISABLE_FREQ_CAP_INTER", null);
    }

    public BaseInterstitialAds(InterstitialAdConfiguration... configurations) {
        this.activityCloser = new AdActivityCloser(this);
        // An empty argument list is rejected, so a constructed instance holds at least one
        // waterfall.
        if (configurations.length == 0) {
            throw new RuntimeException("No interstitial configurations were provided!");
        }
        this.waterfalls = new HashMap<>();
        PreferenceStore settings = ApplicationDelegateBase.getSettings();
        for (InterstitialAdConfiguration interstitialAdConfiguration : configurations) {
            InterstitialWaterfall interstitialWaterfall = new InterstitialWaterfall(interstitialAdConfiguration, settings, logger);
            interstitialWaterfall.loadedListener = () -> logger.info(interstitialAdConfiguration.getAdUnitId(), "Interstitial ad loaded for %s");
            this.waterfalls.put(interstitialAdConfiguration.getAdUnitId(), interstitialWaterfall);
        }
        ApplicationLifecycle lifecycle = ApplicationDelegateBase.getInstance().lifecycle;
        BaseInterstitialAds$1 observer = new BaseInterstitialAds$1(this);
        LifecycleDispatchRunnable runnable = new LifecycleDispatchRunnable(lifecycle, observer, 0);
        // The observer is registered on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Waterfalls start disabled and have no dispatcher until loading starts. Both cases are
     * skipped, so only running dispatchers are paused.
     */
    public final void pauseAll() {
        for (Map.Entry<String, InterstitialWaterfall> entry : this.waterfalls.entrySet()) {
            InterstitialWaterfall value = entry.getValue();
            if (value.disabled) {
                continue;
            }
            AdsDispatcher dispatcher = value.dispatcher;
            if (dispatcher != null) {
                dispatcher.pause();
            }
        }
    }

    public final void resumeAll() {
        for (Map.Entry<String, InterstitialWaterfall> entry : this.waterfalls.entrySet()) {
            InterstitialWaterfall value = entry.getValue();
            if (value.disabled) {
                continue;
            }
            InterstitialAdsDispatcher dispatcher = value.dispatcher;
            if (dispatcher != null) {
                dispatcher.resume();
            }
        }
    }

    public final void showAd(AdMobInterstitialAdConfiguration interstitialAdConfiguration, LoggingInterstitialAdShowListener onAdShowListener) {
        if (this.stopped) {
            onAdShowListener.onError("Interstitial ads is stopped.", AdInfo.EmptyInfo);
            return;
        }
        InHouseConfiguration inHouseConfiguration = PurchaseManager.getInstance().listener;
        // Shows nothing when the purchase configuration offers neither an ads-free purchase nor a
        // subscription.
        if (!inHouseConfiguration.canPurchaseAdsFree() && !inHouseConfiguration.canSubscribe()) {
            onAdShowListener.onError("Already purchased", AdInfo.EmptyInfo);
            return;
        }
        InterstitialWaterfall interstitialWaterfall = this.waterfalls.get(interstitialAdConfiguration.getAdUnitId());
        // Ids come from the constructor's configurations. Any other id throws instead of reporting
        // through the listener.
        if (interstitialWaterfall == null) {
            throw new RuntimeException("Unknown waterfall id!");
        }
        // The cap is skipped only when the debug menu is enabled and its switch preference is on.
        if (!DebugMenu.INSTANCE.isEnabled() || !ApplicationDelegateBase.getSettings().getBoolean("DEBUG_MENU_DISABLE_FREQ_CAP_INTER", false)) {
            AdsDispatcher dispatcher = interstitialWaterfall.dispatcher;
            // No cap applies until an ad is loaded and this unit has a recorded display, so a
            // unit's first show is not blocked by it.
            if (dispatcher != null && dispatcher.isAdLoaded()
                    && this.lastShownTimes.containsKey(interstitialAdConfiguration.getAdUnitId())) {
                // Elapsed time is in whole seconds, rounded down. For example, an ad shown 30500
                // ms ago gives 30, and with a 60-second cap the remaining wait is 60 - 30 = 30
                // seconds.
                long j = (MonotonicClock.nowMillis() - this.lastShownTimes.get(interstitialAdConfiguration.getAdUnitId())) / 1000L;
                if (j < interstitialAdConfiguration.getFrequencyCapSeconds()) {
                    long frequencyCapSeconds = interstitialAdConfiguration.getFrequencyCapSeconds() - j;
                    if (DebugMenu.INSTANCE.isEnabled()) {
                        if (DebugMenu.INSTANCE.isTestInterstitialAds()) {
                            Toast.makeText(ApplicationDelegateBase.getInstance(), "Frequency cap, wait another " + frequencyCapSeconds + " seconds", Toast.LENGTH_SHORT).show();
                        }
                    }
                    logger.warning(frequencyCapSeconds, "Not showing Interstitial Ad, frequency cap reached, wait another %d seconds");
                    onAdShowListener.onError("Failed to show due to frequency cap", AdInfo.EmptyInfo);
                    return;
                }
            }
        }
        Application application = ApplicationDelegateBase.getInstance();
        // Unregistering first keeps the closer registered at most once, even if an earlier show
        // never reached dismiss or error.
        application.unregisterActivityLifecycleCallbacks(this.activityCloser);
        ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks(this.activityCloser);
        InterstitialShowListener interstitialShowListener = new InterstitialShowListener(this, onAdShowListener, interstitialAdConfiguration);
        if (interstitialWaterfall.dispatcher == null) {
            // Going through the wrapper rather than onAdShowListener also unregisters the closer
            // that was just registered.
            interstitialShowListener.onError("Interstitial ads not initialized yet (called too early).", AdInfo.EmptyInfo);
        } else {
            // The detector stays disabled while the ad shows. ResetFlagShowListener clears the
            // flag again on dismiss or error, not on display.
            UnwantedStartActivityDetector.getInstance().disabled = true;
            interstitialWaterfall.dispatcher.showAd(new ResetFlagShowListener(interstitialShowListener));
        }
    }
}
