/*
 * Holds a prepared AdMarvel interstitial and its listener adapter as a g, with loading and showing
 * kept apart. start requests the ad and handleReceivedAd only signals the l listener. handleShowAd
 * displays the stored ad later, once the wrapper has recorded a receipt.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IInterstitialAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.a.g;
import com.zenrolio.foundation.android.advertising.c.a.l;

public class AdMarvelCacheableInterstitialAdRequest implements g {

	public static final String PARTNER_ID_KEY = "partner";

	private final AdMarvelInterstitialAdWrapper interstitialAdWrapper;	
	private final AdMarvelInterstitialAdListenerAdapter interstitialAdListenerAdapter;

	public AdMarvelCacheableInterstitialAdRequest(final AdMarvelInterstitialAdWrapper interstitialAdWrapper, 
			final AdMarvelInterstitialAdListenerAdapter interstitialAdListenerAdapter) {
		this.interstitialAdWrapper = interstitialAdWrapper;
		this.interstitialAdListenerAdapter = interstitialAdListenerAdapter;
	}

	public void destroy() {
        // The wrapper's stop does nothing, so destroying this request leaves the received ad
        // stored.
        interstitialAdWrapper.stop();
    }

	@Override
	public void handleReceivedAd(final l listener) {
		// No view is passed, unlike in the banner request, because display happens separately
		// through handleShowAd.
		listener.onReceivedAd();
	}

	@Override
	public void start() {
		interstitialAdWrapper.requestNewAd();
	}

	@Override
	public void addListener(final IInterstitialAdUnitListener listener) {
		interstitialAdListenerAdapter.addListener(listener);
	}

	@Override
	public void handleShowAd() {
		// If no ad has been received yet, the wrapper only calls log.d and displays nothing.
		interstitialAdWrapper.show();
	}

	public static g create(final Activity activity, final String partnerId, final String siteId) {
		AdMarvelInterstitialAdWrapper adView = AdMarvelInterstitialAdWrapper.create(activity, partnerId, siteId);
		// The adapter becomes the wrapper's single inner listener, which receives the relayed SDK
		// callbacks.
		AdMarvelInterstitialAdListenerAdapter listenerAdapter = new AdMarvelInterstitialAdListenerAdapter(adView);
		return new AdMarvelCacheableInterstitialAdRequest(adView, listenerAdapter);
	}
}
