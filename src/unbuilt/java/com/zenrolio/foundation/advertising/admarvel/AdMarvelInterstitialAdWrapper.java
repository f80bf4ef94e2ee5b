/*
 * Wraps AdMarvelInterstitialAds so that loading and displaying an interstitial are separate steps.
 * The constructor registers one permanent SDK listener, which records the network and ad from each
 * receipt and relays every callback to a replaceable inner listener. requestNewAd loads with the
 * fixed partner and site ids, and show displays the recorded ad, so show does nothing useful
 * before a receive callback.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.admarvel.android.ads.AdMarvelActivity;
import com.admarvel.android.ads.AdMarvelAd;
import com.admarvel.android.ads.AdMarvelInterstitialAds;
import com.admarvel.android.ads.AdMarvelUtils;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.f.c_2;

public class AdMarvelInterstitialAdWrapper {

	private static final f log = h.a("AdMarvelInterstitialAdWrapper");
	private final AdMarvelInterstitialAds adMarvelInterstitialAds;
	private final String partnerId;
	private final String siteId;
    /**
     * The Activity given to create, used both for requests and for display.
     */
    private final Activity activity;
    /**
     * Null until setListener is called; until then callbacks still update the stored ad but reach
     * nobody else.
     */
    private AdMarvelInterstitialAds.AdMarvelInterstitialAdListener innerListener;
    /**
     * These two are set together only on a receive and never cleared, so they keep the latest
     * received ad across later failed requests.
     */
    private AdMarvelUtils.SDKAdNetwork receivedSdkAdNetwork;
    private AdMarvelAd receivedAdMarvelAd;

    private AdMarvelInterstitialAdWrapper(final Activity activity, final String partnerId, final String siteId) {
    	this.activity = activity;
    	this.adMarvelInterstitialAds = new AdMarvelInterstitialAds(activity);
        this.partnerId = partnerId;
        this.siteId = siteId;
        // The SDK sees this single listener for the wrapper's whole life; swapping listeners goes
        // through innerListener instead.
        adMarvelInterstitialAds.setListener(new AdMarvelInterstitialAds.AdMarvelInterstitialAdListener() {

			@Override
			public void onRequestInterstitialAd(AdMarvelInterstitialAds adMarvelInterstitialAds) {
				// Every relay checks for null because setListener may not have run yet.
				if (innerListener != null) {
					innerListener.onRequestInterstitialAd(adMarvelInterstitialAds);
				}
			}

			@Override
			public void onReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork adNetwork, 
					AdMarvelInterstitialAds adMarvelInterstitialAds, AdMarvelAd adMarvelAd) {
				// The ad is stored before forwarding, so a listener that calls show inside
				// onReceiveInterstitialAd finds it ready.
				receivedSdkAdNetwork = adNetwork;
				receivedAdMarvelAd = adMarvelAd;
				if (innerListener != null) {
					innerListener.onReceiveInterstitialAd(adNetwork, adMarvelInterstitialAds, adMarvelAd);
				}
			}

			@Override
			public void onFailedToReceiveInterstitialAd(AdMarvelUtils.SDKAdNetwork adNetwork, 
					AdMarvelInterstitialAds adMarvelInterstitialAds, 
					int errorCode, AdMarvelUtils.ErrorReason reason) {
				if (innerListener != null) {
					innerListener.onFailedToReceiveInterstitialAd(adNetwork, adMarvelInterstitialAds, errorCode, reason);
				}
			}

			@Override
			public void onCloseInterstitialAd(AdMarvelInterstitialAds adMarvelInterstitialAds) {
				if (innerListener != null) {
					innerListener.onCloseInterstitialAd(adMarvelInterstitialAds);
				}
			}

			@Override
			public void onAdmarvelActivityLaunched(AdMarvelActivity adMarvelActivity, AdMarvelInterstitialAds adMarvelInterstitialAds) {
				if (innerListener != null) {
					innerListener.onAdmarvelActivityLaunched(adMarvelActivity, adMarvelInterstitialAds);
				}
			}

			@Override
			public void onClickInterstitialAd(String url, AdMarvelInterstitialAds adMarvelInterstitialAds) {
				if (innerListener != null) {
					innerListener.onClickInterstitialAd(url, adMarvelInterstitialAds);
				}
			}

			@Override
			public void onInterstitialDisplayed(AdMarvelInterstitialAds adMarvelInterstitialAds) {
				if (innerListener != null) {
					innerListener.onInterstitialDisplayed(adMarvelInterstitialAds);
				}
			}
        });
    }

    public static AdMarvelInterstitialAdWrapper create(final Activity activity, final String partnerId, final String siteId) {
        // This shares the banner wrapper's one-time SDK initialization, so whichever wrapper is
        // created first performs it.
        AdMarvelAdWrapper.ensureInitialized(activity);
        return new AdMarvelInterstitialAdWrapper(activity, partnerId, siteId);
    }

    public void requestNewAd() {
        // Parameters come from the banner wrapper's helper, so both kinds of ad send the same
        // APP_VERSION.
        adMarvelInterstitialAds.requestNewInterstitialAd(activity, 
        		AdMarvelAdWrapper.createRequestParams(), partnerId, siteId);
    }

    public static String formatFailureMessage(final AdMarvelUtils.SDKAdNetwork adNetwork, final AdMarvelUtils.ErrorReason reason) {
        // Either argument may be null, and each null is replaced by the text (unknown) before the
        // pieces go to c_2.a. The banner version instead calls toString on its reason directly.
        return c_2.a("Failed to receive interstitial ad for ", 
        		adNetwork == null ? "(unknown)" : adNetwork.toString(), 
        		" with cause ", reason == null ? "(unknown)" : reason.toString());
    }

    public void setListener(AdMarvelInterstitialAds.AdMarvelInterstitialAdListener listener) {
    	this.innerListener = listener;
    }

	public void stop() {
		// Nothing to do here.
	}
	
	public void show()  {
		// Only the stored ad is checked; the network recorded with it is passed along as it is.
		if (receivedAdMarvelAd != null) {
			adMarvelInterstitialAds.displayInterstitial(activity, receivedSdkAdNetwork, receivedAdMarvelAd);
		}
		else {
			log.d("Received 'show' call but no interstitial was received.");
		}
	}
}
