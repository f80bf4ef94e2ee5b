package app.ads.unit;

import com.zenrolio.foundation.advertising.provider.content.IAdLoadedListener;

import config.RequestConfig;

import logging.Logger;

import settings.ApplicationSettings;

import clock.MonotonicClock;

public abstract class AdLoaderBase {
    public final long creationTime;
    public IAdLoadedListener loadedListener;
    public final RequestConfig requestConfig;
    public final Logger tracker;

    public AdLoaderBase(ApplicationSettings settings, Logger logger) {
        this.requestConfig = settings;
        // Read once at construction from a monotonic clock, so later elapsed-time checks ignore
        // wall-clock changes.
        this.creationTime = MonotonicClock.nowMillis();
        this.tracker = logger;
    }
}
