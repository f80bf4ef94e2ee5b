/*
 * Runs one AdMarvel banner as a c_2 unit. create initializes and builds the wrapper, passes it
 * with adSize to b_2.a, attaches a listener adapter and hands both to the superclass. The
 * lifecycle overrides then forward requests, teardown, pause and resume to that same wrapper.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class AdMarvelAdUnit extends c_2 {

	private static final f log = h.a("AdMarvelAdUnit");

	private final AdMarvelAdWrapper adMarvelAdWrapper;

	private AdMarvelAdUnit(final AdMarvelAdWrapper adView, final AdMarvelAdListenerAdapter listenerAdapter) {
		super(adView, listenerAdapter, log);
		// The wrapper is kept in a typed field of its own so the overrides can call
		// AdMarvel-specific methods such as requestNewAd and cleanup.
		adMarvelAdWrapper = adView;
	}

	public static AdMarvelAdUnit create(final Activity activity, final String partnerId, final String siteId,
			final r adSize) {
		AdMarvelAdWrapper wrapper = AdMarvelAdWrapper.create(activity, partnerId, siteId);
		b_2.a(wrapper, adSize);
		// The adapter registers itself as the wrapper's listener when it is constructed, so it is
		// created before the unit wraps the view.
		AdMarvelAdListenerAdapter listenerAdapter = new AdMarvelAdListenerAdapter(wrapper);
		return new AdMarvelAdUnit(wrapper, listenerAdapter);
	}
	
	@Override
	protected void internalRequestAd() {
		adMarvelAdWrapper.requestNewAd();
	}

	@Override
	protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
		return AdMarvelBannerAdUnitConfiguration.class;
	}

	@Override
	protected void destroyAdView() {
		adMarvelAdWrapper.cleanup();
	}

	@Override
	public void pause() {
		// The cast needs the view's context to be an Activity, which holds because create builds
		// the view only from an Activity.
		adMarvelAdWrapper.pause((Activity) adMarvelAdWrapper.getContext());
	}

	@Override
	public void resume() {
		adMarvelAdWrapper.resume((Activity) adMarvelAdWrapper.getContext());
	}

}
