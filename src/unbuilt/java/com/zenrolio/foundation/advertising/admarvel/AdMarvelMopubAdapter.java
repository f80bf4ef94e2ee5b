/*
 * Lets MoPub mediation serve AdMarvel banners by building a cacheable banner request from the
 * server extras and the params string.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class AdMarvelMopubAdapter extends CustomMoPubMediationBaseBanner {

	private static final f log = h.a("AdMarvelMoPubAdapter");

	protected AdMarvelMopubAdapter() {
		super(log);
	}

	@Override
	protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
		return AdMarvelBannerAdUnitConfiguration.class;
	}

	@Override
	protected com.zenrolio.foundation.android.advertising.c.a.f createAdRequest(final Context context, final r adSize, final String params, final r actualAdSize) {
		// The partner id comes from the server extras under the partner key, while the params
		// string itself serves as the site id.
		String partnerId = (String)getServerExtras().get(AdMarvelCacheableBannerAdRequest.PARTNER_ID_KEY);
		// The cast requires the mediation context to be an Activity. adSize, not actualAdSize, is
		// the size passed on to the request.
		return AdMarvelCacheableBannerAdRequest.create((Activity) context, 
				partnerId, params, adSize);
	}	
}
