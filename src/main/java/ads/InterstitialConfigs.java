/*
 * Turns an interstitial and a postitial ad unit id into AdMob interstitial configurations,
 * collected in allConfigs, and holds the InterstitialAds waterfall that the activity builds and
 * clears.
 */
package ads;

import com.zenrolio.foundation.advertising.admob.interstitial.AdMobInterstitialAdConfiguration;

import java.util.ArrayList;
import interstitialads.InterstitialAds;

public final class InterstitialConfigs {

    public final AdMobInterstitialAdConfiguration[] allConfigs;

    public final AdMobInterstitialAdConfiguration interstitial;

    public final AdMobInterstitialAdConfiguration postitial;

    public InterstitialAds waterfall;

    public InterstitialConfigs(String interstitialAdUnitId, String postitialAdUnitId) {
        // A null interstitial id leaves interstitial null; the postitial is built in every case,
        // so allConfigs has one or two entries, interstitial first.
        this.interstitial = interstitialAdUnitId != null ? new AdMobInterstitialAdConfiguration(interstitialAdUnitId, false, 60) : null;
        this.postitial = new AdMobInterstitialAdConfiguration(postitialAdUnitId, true, 60);
        ArrayList<AdMobInterstitialAdConfiguration> configs = new ArrayList<>();
        if (this.interstitial != null) {
            configs.add(this.interstitial);
        }
        configs.add(this.postitial);
        this.allConfigs = configs.toArray(new AdMobInterstitialAdConfiguration[0]);
    }
}
