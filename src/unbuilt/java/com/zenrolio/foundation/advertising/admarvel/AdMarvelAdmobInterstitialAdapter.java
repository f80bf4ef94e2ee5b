/*
 * Lets AdMob mediation serve AdMarvel interstitials through BaseCustomEventInterstitial by turning
 * server parameters into a cacheable interstitial request.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.g;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMarvelAdmobInterstitialAdapter extends BaseCustomEventInterstitial {

	private static final f log = h.a("AdMarvelAdmobInterstitialAdapter");

    public AdMarvelAdmobInterstitialAdapter() {
        super(log);
}

	@Override
	protected g createInterstitialAdRequest(Activity activity, JSONObject serverParameters)
			throws JSONException {

        // There is no size choice here, unlike the banner adapter: a single id key holds the site
        // id. getString throws JSONException if either id or partner is absent.
        String siteId = serverParameters.getString("id");
        return AdMarvelCacheableInterstitialAdRequest.create(activity, serverParameters.getString("partner"), siteId);
	}
	
    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        // The banner configuration class is returned even for interstitials, the same type the
        // banner adapters report.
        return AdMarvelBannerAdUnitConfiguration.class;
    }
}
