package com.zenrolio.foundation.advertising.provider.content;

/**
 * Told each time an ad has loaded and is ready to show.
 */
public interface IAdLoadedListener {
    void onAdLoaded();
}
