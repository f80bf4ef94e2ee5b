/*
 * Holds a prepared AdMarvel banner view and its listener adapter as an f, so the ad can be
 * started, observed and handed on later. create builds the wrapper, attaches the adapter and
 * passes the view with adSize to b_2.a. start requests the ad, and handleReceivedAd passes the
 * view itself to a j listener.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.j.r;

public class AdMarvelCacheableBannerAdRequest implements f {

	/**
	 * The MoPub adapter reads the partner id from its server extras under this key.
	 */
	public static final String PARTNER_ID_KEY = "partner";

	private final AdMarvelAdWrapper adMarvelAdWrapper;	
	private final AdMarvelAdListenerAdapter adMarvelAdListenerAdapter;

	public AdMarvelCacheableBannerAdRequest(final AdMarvelAdWrapper adMarvelAdWrapper, 
			final AdMarvelAdListenerAdapter adMarvelAdListenerAdapter) {
		this.adMarvelAdWrapper = adMarvelAdWrapper;
		this.adMarvelAdListenerAdapter = adMarvelAdListenerAdapter;
	}

	public void destroy() {
        // This calls stop with the view's context, not the cleanup that AdMarvelAdUnit uses. The
        // cast relies on the Activity that create requires.
        adMarvelAdWrapper.stop((Activity)adMarvelAdWrapper.getContext());
    }

	@Override
	public void handleReceivedAd(final j listener) {
		listener.onReceivedAd(adMarvelAdWrapper);
	}

	@Override
	public void start() {
		adMarvelAdWrapper.requestNewAd();
	}

	@Override
	public void addListener(final IBannerAdUnitListener listener) {
		// Listeners are added to the adapter, which already receives the view's callbacks, so
		// listeners added before start are in place for its first result.
		adMarvelAdListenerAdapter.addListener(listener);
	}

	public static f create(final Activity activity, final String partnerId, final String siteId, final r adSize) {
		AdMarvelAdWrapper adView = AdMarvelAdWrapper.create(activity, partnerId, siteId);
		AdMarvelAdListenerAdapter listenerAdapter = new AdMarvelAdListenerAdapter(adView);
		// Here the adapter is attached before b_2.a runs, the reverse of the order in
		// AdMarvelAdUnit.create.
		b_2.a(adView, adSize);
		return new AdMarvelCacheableBannerAdRequest(adView, listenerAdapter);
	}
}
