/*
 * Holds two slots, adUnit for the unit loading or ready and currentAdUnit for the one on screen.
 * showAd moves a unit across, and each event is matched to a slot by identity, so a unit's events
 * count only while it holds one. Retries post to a main-looper handler.
 */
package com.zenrolio.foundation.advertising.provider.content;

import android.os.Handler;
import android.os.Looper;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import app.usage.UsageLogger;
import clock.MonotonicClock;
import dispatch.DispatcherSettings;
import locator.ServiceLocator;
import logging.Logger;

/**
 * Keeps one ad unit from the factory loading or loaded, shows it on request and loads the next
 * one once it has closed. A failed load is tried again after the settings' delay; nothing loads
 * while paused.
 */
public abstract class AdsDispatcher<U extends ContentAdUnit, F extends ContentAdUnitFactory<U>> implements AdUnitListener<U> {
    protected final F adUnitFactory;
    protected final DispatcherSettings settings;
    protected final IAdDiagnostics adDiagnostics;
    protected final Logger logger;
    protected final UsageLogger usageLogger = ServiceLocator.get().getLogger();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in loadAd and pause finds the queued retry.
     */
    private final Runnable retryLoad = this::loadAd;
    private boolean paused;
    /**
     * The unit loading or loaded and not shown yet.
     */
    protected U adUnit;
    /**
     * The unit being shown, until it is dismissed or fails.
     */
    protected U currentAdUnit;
    public IAdLoadedListener loadedListener;

    public AdsDispatcher(F adUnitFactory, DispatcherSettings settings, IAdDiagnostics adDiagnostics, boolean useLightMediator, Logger logger) {
        this.adUnitFactory = adUnitFactory;
        this.settings = settings;
        this.adDiagnostics = adDiagnostics;
        this.logger = logger;
    }

    public abstract IAdDiagnostics.AdType getAdType();

    public AdInfo createAdInfoFromAdUnit(U adUnit) {
        return new AdInfo(adUnit.getMediatedAdName());
    }

    public void loadAd() {
        // A direct load makes a queued retry pointless, so the retry is dropped even when the
        // checks below return early.
        handler.removeCallbacks(retryLoad);
        // At most one unit per slot: a call while paused, loading or loaded does nothing. During a
        // show the slot is empty, so a call then starts the next unit.
        if (paused || adUnit != null) {
            return;
        }
        adDiagnostics.beginPreparingAd(getAdType());
        adUnit = adUnitFactory.createAdUnit();
        adUnit.setAdUnitListener(this);
        adUnit.loadAd();
    }

    public boolean isAdLoaded() {
        return adUnit != null && adUnit.isAdLoaded();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(retryLoad);
    }

    public void resume() {
        paused = false;
        loadAd();
    }

    public void showAd(OnAdShowListener adShowListener) {
        // A unit still loading counts as not loaded, and both slots stay as they are.
        if (!isAdLoaded()) {
            adShowListener.onError("No ad loaded", AdInfo.EmptyInfo);
            return;
        }
        currentAdUnit = adUnit;
        // Freeing the slot lets loadAd refill it and routes this unit's later events to the
        // currentAdUnit branches.
        adUnit = null;
        currentAdUnit.setAdShowListener(adShowListener);
        currentAdUnit.showAd();
    }

    @Override
    public void onLoad(U adUnit) {
        // No identity check: any unit reporting a load is stamped.
        adUnit.setAdLoadedTime(MonotonicClock.nowMillis());
        if (loadedListener != null) {
            loadedListener.onAdLoaded();
        }
    }

    @Override
    public void onError(U adUnit, AdError error) {
        if (adUnit == currentAdUnit) {
            adUnit.onError(error.getMessage(), createAdInfoFromAdUnit(adUnit));
            close(adUnit);
        } else if (adUnit == this.adUnit) {
            adDiagnostics.setAdProviderFailedStatus(getAdType(), adUnit.getName(), error.getMessage());
            adUnit.destroyAd();
            this.adUnit = null;
            // E.g. with retryDelayMillis 30000 the next unit is created 30 s later, unless loadAd,
            // resume or pause runs first.
            handler.postDelayed(retryLoad, settings.retryDelayMillis);
        }
    }

    @Override
    public void onDisplay(U adUnit) {
        if (adUnit == currentAdUnit) {
            adDiagnostics.setCurrentlyDisplayingAd(getAdType(), adUnit.getName(), adUnit.getMediatedAdName());
            adUnit.onDisplay(createAdInfoFromAdUnit(adUnit));
        }
    }

    @Override
    public void onDismiss(U adUnit) {
        if (adUnit == currentAdUnit) {
            adUnit.onDismiss(createAdInfoFromAdUnit(adUnit));
            close(adUnit);
        }
    }

    /**
     * Ends the show of the current unit and starts loading the next ad.
     */
    private void close(U adUnit) {
        // Cleared before destroyAd, so events the destroyed unit still raises match neither slot
        // and are ignored.
        currentAdUnit = null;
        adUnit.destroyAd();
        loadAd();
    }
}
