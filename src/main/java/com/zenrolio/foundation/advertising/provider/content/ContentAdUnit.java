/*
 * Base class for a content ad unit. Subclasses supply the real load, show, destroy and name; this
 * class logs each lifecycle event and passes it to an optional AdUnitListener through the notify
 * methods. It also acts as an OnAdShowListener and an AdStatusListener, relaying those callbacks
 * to delegates set through setters, and each delegate is null-checked. The active flag is set by
 * showAd and cleared by onDismiss or onError. Heartbeat and load timestamps come from
 * MonotonicClock and are used for age checks.
 */
package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.mediation.AdStatus;
import com.zenrolio.foundation.advertising.provider.AdStatusListener;

import clock.MonotonicClock;

import logging.Logger;

public abstract class ContentAdUnit implements
        IContentAdUnit, OnAdShowListener, AdStatusListener {
    /**
     * Delegates for the relayed show and status callbacks; while unset, the relayed calls do
     * nothing.
     */
    private AdStatusListener adStatusListener;
    private OnAdShowListener adShowListener;

    protected AdUnitListener adUnitListener;

    /**
     * active is true from showAd until onDismiss or onError, and onDisplay leaves it as is.
     * expired is set only by expire() and is separate from the time-based isExpired(int).
     */
    private boolean active;
    private boolean expired;
    private final Logger log;
    private long lastHeartbeatTimeMillis;
    /**
     * Zero means unset, and isExpired(int) then reports false; it must be a MonotonicClock
     * reading, since it is subtracted from one.
     */
    private long adLoadedTime;

    public ContentAdUnit(Logger logger) {
        log = logger;
    }

    public void expire() {
        expired = true;
    }

    public String getMediatedAdName() {
        return getName();
    }

    public abstract String getName();

    /**
     * Milliseconds since the last updateHeartbeat on the same monotonic clock, narrowed to int.
     */
    public int getTimeSinceLastHeartbeatMilliseconds() {
        return (int) (MonotonicClock.nowMillis() - lastHeartbeatTimeMillis);
    }

    public abstract void internalLoadAd();

    public abstract void internalShowAd();

    @Override
    public abstract void destroyAd();

    @Override
    public abstract boolean isAdLoaded();

    public boolean isActive() {
        return active;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isStatic() {
        return false;
    }

    @Override
    public void loadAd() {
        log.info(null, "Starting ad request");
        internalLoadAd();
    }

    @Override
    public void notifyDismissed() {
        log.info(getName(), "Ad dismissed %s");

        if (adUnitListener != null)
            adUnitListener.onDismiss(this);
    }

    @Override
    public void notifyDisplayed() {
        log.info(getName(), "Displaying ad for %s");

        if (adUnitListener != null)
            adUnitListener.onDisplay(this);
    }

    @Override
    public void notifyFailed(AdError error) {
        // error is dereferenced for its message before the listener runs, so it must not be null.
        log.info(error.getMessage(), "Error in " + getName() + ". %s");

        if (adUnitListener != null)
            adUnitListener.onError(this, error);
    }

    @Override
    public void notifyLoaded() {
        log.info(getName(), "Ad loaded %s");

        if (adUnitListener != null)
            adUnitListener.onLoad(this);
    }

    public void notifyUserEarnedReward() {
        log.info(getName(), "Reward for %s");

        if (adUnitListener != null)
            adUnitListener.onUserEarnedReward(this);
    }

    @Override
    public void onDismiss(AdInfo adInfo) {
        if (adShowListener != null) {
            adShowListener.onDismiss(adInfo);
        }

        active = false;
    }

    @Override
    public void onDisplay(AdInfo adInfo) {
        if (adShowListener != null) {
            adShowListener.onDisplay(adInfo);
        }
    }

    @Override
    public void onError(String message, AdInfo adInfo) {
        if (adShowListener != null) {
            adShowListener.onError(message, adInfo);
        }

        active = false;
    }

    @Override
    public void onStatusUpdate(String recordId, AdStatus adStatus) {
        if (adStatusListener != null) {
            adStatusListener.onStatusUpdate(recordId, adStatus);
        }
    }

    public void setAdLoadedTime(long value) {
        adLoadedTime = value;
    }

    public void setAdShowListener(OnAdShowListener listener) {
        adShowListener = listener;
    }

    public void setAdStatusListener(AdStatusListener listener) {
        adStatusListener = listener;
    }

    public void setAdUnitListener(AdUnitListener listener) {
        adUnitListener = listener;
    }

    @Override
    public void showAd() {
        // Set before internalShowAd, so an onDismiss or onError raised synchronously by the
        // subclass leaves it false instead of being overwritten afterwards.
        active = true;
        internalShowAd();
    }

    public void updateHeartbeat() {
        lastHeartbeatTimeMillis = MonotonicClock.nowMillis();
    }

    /**
     * Determines if the time elapsed since the advertisement was fetched from
     * the ad server is more than the desired elapsed time.
     *
     * @param desiredElapsedTime desired time elapsed since the ad has been fetched in seconds.
     * @return true if the ad has been fetched more than the desired time,
     * false if it hasn't or the desired time is a negative or zero value.
     */
    public boolean isExpired(int desiredElapsedTime) {
        // Example: loaded at 10,000 ms and asked with 30 s. At 41,500 ms the integer division
        // gives 31 > 30, so true; at 40,900 ms it gives 30, so false.
        return desiredElapsedTime > 0 && adLoadedTime > 0 &&
                (MonotonicClock.nowMillis() - adLoadedTime) / 1000 > desiredElapsedTime;
    }
}
