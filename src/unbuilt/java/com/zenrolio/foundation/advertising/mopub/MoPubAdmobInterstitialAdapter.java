/*
 * Serves MoPub interstitials through BaseCustomEventInterstitial. The JSON server parameters
 * supply the MoPub ad unit id. The bid coordinator, targeting information and helper factory come
 * from the base class. Together they build a MoPubCacheableInterstitialAdRequest.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventInterstitial;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a.g;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

import org.json.JSONException;
import org.json.JSONObject;

public class MoPubAdmobInterstitialAdapter extends BaseCustomEventInterstitial
{
	private final static f log = h.a("MoPubAdmobInterstitialAdapter");
	
	public MoPubAdmobInterstitialAdapter()
	{
		super(log);
	}
	
	@Override
	protected g createInterstitialAdRequest(Activity activity, JSONObject serverParameters) throws JSONException
	{
		// getString throws JSONException when "id" is absent, and that exception leaves through
		// the throws clause, so no request is built without an ad unit id.
		String adUnitId = serverParameters.getString("id");
		String waitTime = serverParameters.optString("wait"); // The optString() method returns an empty String when the "wait" value is missing.
		
		return MoPubCacheableInterstitialAdRequest.create(
			activity,
			getBidCoordinator(),
			adUnitId,
			getUserTargetingInformation(),
			getMediatedAdHelperFactory());
	}

	/**
	 * Reports the banner configuration class, so this interstitial is grouped under the same
	 * configuration type as MoPub banners.
	 */
	@Override
	protected Class<? extends AdUnitConfiguration> getAdType()
	{
		return MoPubBannerAdUnitConfiguration.class;
	}
}
