/*
 * Wraps the caller's show listener for one BaseInterstitialAds.showAd call and forwards every
 * callback first. On display it then records the time used by the frequency cap; on dismiss or
 * failure it unregisters AdActivityCloser.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.advertising.logging.LoggingInterstitialAdShowListener;
import clock.MonotonicClock;

public final class InterstitialShowListener implements OnAdShowListener {
    public final BaseInterstitialAds interstitialAds;
    public final OnAdShowListener listener;
    public final InterstitialAdConfiguration configuration;

    public InterstitialShowListener(BaseInterstitialAds baseInterstitialAds, LoggingInterstitialAdShowListener onAdShowListener, AdMobInterstitialAdConfiguration interstitialAdConfiguration) {
        this.interstitialAds = baseInterstitialAds;
        this.listener = onAdShowListener;
        this.configuration = interstitialAdConfiguration;
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onDismiss(AdInfo adInfo) {
        this.listener.onDismiss(adInfo);
        // Unregistering once the ad closes stops the closer from finishing provider activities
        // outside an ad show.
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks(this.interstitialAds.activityCloser);
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onDisplay(AdInfo adInfo) {
        this.listener.onDisplay(adInfo);
        // Stored on display rather than dismiss, so the frequency cap counts from when the ad
        // appeared. The key is the ad unit id that showAd looks up.
        this.interstitialAds.lastShownTimes.put(this.configuration.getAdUnitId(), MonotonicClock.nowMillis());
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onError(String message, AdInfo adInfo) {
        this.listener.onError(message, adInfo);
        // Errors also end the show, so the closer is removed here too, including on the
        // not-initialized path in showAd.
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks(this.interstitialAds.activityCloser);
    }
}
