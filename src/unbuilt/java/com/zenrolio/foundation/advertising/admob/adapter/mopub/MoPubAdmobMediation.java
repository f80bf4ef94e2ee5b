/*
 * Registers the MoPub ad provider and then checks the GooglePlayServicesBanner and
 * GoogleAdMobInterstitial classes. The provider is registered first, so it stays registered even
 * if the exception below is raised.
 */
package com.zenrolio.foundation.advertising.admob.adapter.mopub;

import com.zenrolio.foundation.advertising.mopub.MoPubAdProvider;
import com.mopub.mobileads.GoogleAdMobInterstitial;
import com.mopub.mobileads.GooglePlayServicesBanner;

public final class MoPubAdmobMediation
{
    public static void register()
    {
        MoPubAdProvider.register();
        
        // Referencing the GoogleAdMob* classes makes sure they are part of the app
        if ((GooglePlayServicesBanner.class == null) || (GoogleAdMobInterstitial.class == null))
        {
            // The message tells a maintainer how to restore the GoogleAdMob* classes rather than
            // leaving the failure unexplained.
            throw new UnsupportedOperationException("Need to manually create the GoogleAdMob* classes or AdMob ads won't show on devices "
                    + "without Google Play services (like Kindle Fire)... check version history and restore files.");
        }
    }
}
