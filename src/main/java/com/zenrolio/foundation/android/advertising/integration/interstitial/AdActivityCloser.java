/*
 * Activity callback that BaseInterstitialAds registers while an interstitial is showing. When a
 * paused activity's class name starts with a namespace in ProviderRegistry, it finishes that
 * activity unless it is already finishing.
 */
package com.zenrolio.foundation.android.advertising.integration.interstitial;

import android.app.Activity;

import ads.support.ProviderRegistry;

import app.lifecycle.ActivityCallbacks;

public final class AdActivityCloser extends ActivityCallbacks {
    public final BaseInterstitialAds baseAds;

    public AdActivityCloser(BaseInterstitialAds baseInterstitialAds) {
        this.baseAds = baseInterstitialAds;
    }

    // Closes a still-open ad provider activity when it goes to the background
    @Override
    public final void onActivityPaused(Activity activity) {
        String name = activity.getClass().getName();
        for (Object namespace : ProviderRegistry.namespaceProviders.keySet()) {
            if (!name.startsWith((String) namespace)) {
                continue;
            }
            if (!activity.isFinishing()) {
                BaseInterstitialAds.logger.info(name, "Manually closing activity %s");
                activity.finish();
            }
            // Stops after the first matching namespace, so overlapping prefixes cannot log or
            // finish the same activity twice.
            break;
        }
    }
}
