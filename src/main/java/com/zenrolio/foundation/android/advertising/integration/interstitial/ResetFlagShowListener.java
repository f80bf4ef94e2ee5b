/*
 * Outermost show listener: it forwards each callback to InterstitialShowListener. On dismiss or
 * error it then clears the disabled flag that BaseInterstitialAds set on
 * UnwantedStartActivityDetector before showing.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

public final class ResetFlagShowListener implements OnAdShowListener {
    public final OnAdShowListener listener;

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onDisplay(AdInfo adInfo) {
        // The flag stays set here because the ad is still on screen after display.
        this.listener.onDisplay(adInfo);
    }

    public ResetFlagShowListener(InterstitialShowListener onAdShowListener) {
        this.listener = onAdShowListener;
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onDismiss(AdInfo adInfo) {
        this.listener.onDismiss(adInfo);
        // Reset after forwarding, so the inner listener's work, including unregistering the
        // closer, runs while detection is still disabled.
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }

    @Override // com.zenrolio.foundation.advertising.provider.content.OnAdShowListener
    public final void onError(String message, AdInfo adInfo) {
        this.listener.onError(message, adInfo);
        UnwantedStartActivityDetector.getInstance().disabled = false;
    }
}
