/*
 * Native ad unit whose show step reports the ad as displayed at once, through notifyDisplayed.
 */
package com.zenrolio.foundation.advertising.provider.content;

import logging.Logger;

public abstract class NativeAdUnit extends ContentAdUnit {
    public NativeAdUnit(Logger logger) {
        super(logger);
    }

    public abstract INativeAdViewWrapper getAdViewWrapper();

    @Override
    public void internalShowAd() {
        super.notifyDisplayed();
    }
}
