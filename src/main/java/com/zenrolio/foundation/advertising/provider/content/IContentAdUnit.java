package com.zenrolio.foundation.advertising.provider.content;

/**
 * One full-screen or native ad: loads, shows, and reports what happened through the notify calls.
 */
public interface IContentAdUnit {
    void loadAd();

    boolean isAdLoaded();

    void showAd();

    void destroyAd();

    void notifyLoaded();

    void notifyFailed(AdError error);

    void notifyDisplayed();

    void notifyDismissed();
}
