/*
 * Translates the interstitial callbacks relayed by AdMarvelInterstitialAdWrapper into
 * InterstitialAdUnitListenerAdapterBase events. The constructor installs a private inner listener
 * on the wrapper. Receipt, failure, close, click and display then become onReceivedAd,
 * onFailedToReceiveAd, onAdDismissed, onAdClicked and onAdShown.
 */
package com.zenrolio.foundation.advertising.admarvel;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.zenrolio.foundation.advertising.provider.InterstitialAdUnitListenerAdapterBase;

public class AdMarvelInterstitialAdListenerAdapter extends InterstitialAdUnitListenerAdapterBase {

	public AdMarvelInterstitialAdListenerAdapter(AdMarvelInterstitialAdWrapper interstitialAd) {
		// The wrapper holds only one inner listener and setListener overwrites it, so only the
		// adapter constructed last for a wrapper hears its events.
		interstitialAd.setListener(this.new InnerAdapter());
	}

	private class InnerAdapter implements AdMarvelInterstitialAds.AdMarvelInterstitialAdListener {

		@Override
		public void onRequestInterstitialAd(AdMarvelInterstitialAds adMarvelInterstitialAds) {
		}

		@Override
		public void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork network, 
				AdMarvelInterstitialAds adMarvelInterstitialAds, AdMarvelAd ad) {
			onReceivedAd();
		}

		@Override
		public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork network, 
				AdMarvelInterstitialAds adMarvelInterstitialAds, int errorCode, AdMarvelUtils.ErrorReason reason) {
			// Network and reason may each be null, and formatFailureMessage handles both cases.
			onFailedToReceiveAd(AdMarvelInterstitialAdWrapper.formatFailureMessage(network, reason));
		}

		@Override
		public void onCloseInterstitialAd(AdMarvelInterstitialAds adMarvelInterstitialAds) {
			// Closing the displayed interstitial is reported as a dismissal.
			onAdDismissed();
		}

		@Override
		public void onAdmarvelActivityLaunched(AdMarvelActivity adMarvelActivity, AdMarvelInterstitialAds adMarvelInterstitialAds) {
			// Nothing to do here.
		}

		@Override
		public void onClickInterstitialAd(String url, AdMarvelInterstitialAds adMarvelInterstitialAds) {
			onAdClicked();
		}

		@Override
		public void onInterstitialDisplayed(AdMarvelInterstitialAds adMarvelInterstitialAds) {
			onAdShown();
		}
	}
}
