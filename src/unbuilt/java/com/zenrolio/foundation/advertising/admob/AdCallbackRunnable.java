/*
 * Carries a banner load result from the ad SDK callback onto the main thread. AdMobAdUnit$1 wraps
 * the callback argument with a kind tag and posts it to the unit's main-looper handler, and run
 * then casts the payload and calls the matching static dispatch method.
 */
package com.zenrolio.foundation.advertising.admob;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class AdCallbackRunnable implements Runnable {
    public final AdMobAdUnit$1 callback;
    // 0 dispatches a load failure, any other value a loaded ad
    public final int kind;
    public final Object payload;

    public AdCallbackRunnable(AdMobAdUnit$1 adMobAdUnit$1, Object obj, int kind) {
        this.kind = kind;
        this.callback = adMobAdUnit$1;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AdMobAdUnit$1 adMobAdUnit$1 = this.callback;
        Object obj = this.payload;
        // Each cast must match the type that onAdFailedToLoad or onAdLoaded passed in with its
        // kind, or run throws ClassCastException.
        switch (i) {
            case 0:
                AdMobAdUnit$1.dispatchAdFailedToLoad(adMobAdUnit$1, (LoadAdError) obj);
                return;
            default:
                AdMobAdUnit$1.dispatchAdLoaded(adMobAdUnit$1, (BannerAd) obj);
                return;
        }
    }
}
