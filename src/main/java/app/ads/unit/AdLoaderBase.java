/*
 * Holds state shared by ad loaders: a settings store, a logger, an optional load listener and the
 * time the loader was created.
 */
package app.ads.unit;

import com.zenrolio.foundation.advertising.provider.content.IAdLoadedListener;

import app.prefs.PreferenceStore;

import logging.Logger;

import clock.MonotonicClock;

public abstract class AdLoaderBase {
    public final long creationTime;
    public IAdLoadedListener loadedListener;
    public final PreferenceStore requestConfig;
    public final Logger tracker;

    public AdLoaderBase(PreferenceStore settings, Logger logger) {
        this.requestConfig = settings;
        // Read once in the constructor, so it records the construction time.
        this.creationTime = MonotonicClock.nowMillis();
        this.tracker = logger;
    }
}
