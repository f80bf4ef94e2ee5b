package interstitialads;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;

/**
 * The app's interstitial waterfalls: one per AdMob interstitial configuration.
 */
public final class InterstitialAds extends BaseInterstitialAds {
    public InterstitialAds(AdMobInterstitialAdConfiguration[] configurations) {
        super(configurations);
    }
}
