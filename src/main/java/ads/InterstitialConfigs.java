package ads;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;

import collections.ArrayListKt;
import interstitialads.InterstitialAds;

public final class InterstitialConfigs {

    public final AdMobInterstitialAdConfiguration[] allConfigs;

    public final AdMobInterstitialAdConfiguration interstitial;

    public final AdMobInterstitialAdConfiguration postitial;

    /**
     * setupAds creates it and releaseAds sets it back to null.
     */
    public InterstitialAds waterfall;

    public InterstitialConfigs(String interstitialAdUnitId, String postitialAdUnitId) {
        // Null when no interstitial id is given; the postitial config is always created.
        this.interstitial = interstitialAdUnitId != null ? new AdMobInterstitialAdConfiguration(interstitialAdUnitId, false, 0, 4, null) : null;
        this.postitial = new AdMobInterstitialAdConfiguration(postitialAdUnitId, true, 0, 4, null);
        // Lists the interstitial first, then the postitial.
        this.allConfigs = (AdMobInterstitialAdConfiguration[]) ArrayListKt.nonNullListOf(new AdMobInterstitialAdConfiguration[]{this.interstitial, this.postitial}).toArray(new AdMobInterstitialAdConfiguration[0]);
    }
}
