/*
 * Forwards application pause and resume to pauseAll and resumeAll on the owning
 * BaseInterstitialAds, which pause or resume each enabled waterfall's dispatcher. Once stopped is
 * true, both callbacks return without acting. The BaseInterstitialAds constructor registers it on
 * the main thread.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class BaseInterstitialAds$1 implements DefaultLifecycleObserver {
    public final BaseInterstitialAds interstitialAds;

    public BaseInterstitialAds$1(BaseInterstitialAds interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (this.interstitialAds.stopped) {
            return;
        }
        this.interstitialAds.pauseAll();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (this.interstitialAds.stopped) {
            return;
        }
        this.interstitialAds.resumeAll();
    }
}
