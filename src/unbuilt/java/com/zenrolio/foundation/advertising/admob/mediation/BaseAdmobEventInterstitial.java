/*
 * Specializes the shared AdMob event flow for interstitials. Requests are never looked up in a
 * cache: each one is wrapped directly in a SimpleCachedInterstitialAdRequest. show works on
 * whichever request the shared flow last attached. Subclasses only need to build the provider
 * request from the server data.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import android.app.Activity;

import com.zenrolio.foundation.android.advertising.mediation.IMediatedAdHelper;
import com.zenrolio.foundation.android.advertising.mediation.requests.CachedInterstitialAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.ICacheableInterstitialAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.InterstitialAdRequestListener;
import com.zenrolio.foundation.android.advertising.mediation.requests.NullInterstitialAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.SimpleCachedInterstitialAdRequest;
import com.zenrolio.foundation.general.diagnostics.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdmobEventInterstitial extends BaseAdmobEvent<ICacheableInterstitialAdRequest, CachedInterstitialAdRequest, InterstitialAdRequestListener>
{
	protected BaseAdmobEventInterstitial(Logger log)
	{
		super(log);
	}

    @Override
    protected CachedInterstitialAdRequest cacheAdRequest(Activity activity, String label, String requestKey,
    		ICacheableInterstitialAdRequest interstitialAdRequest)
    {
        // Each call makes a new wrapper holding the label and key. Nothing is stored in
        // AdRequestCache.
        return new SimpleCachedInterstitialAdRequest(activity, label, requestKey, interstitialAdRequest);
    }

    @Override
    protected CachedInterstitialAdRequest findCachedAdRequest(Activity activity, String label, String requestKey, int hardTimeoutSeconds)
    {
        // Returns null for every lookup, so this class supplies no previously cached interstitial.
        return null;
    }

    @Override
    protected ICacheableInterstitialAdRequest createAdRequestFormat(IMediatedAdHelper mediatedAdHelper, Activity activity, JSONObject serverData) throws JSONException
    {
        // The helper is not needed for interstitials, since no size selection happens.
        return createInterstitialAdRequest(activity, serverData);
    }

    @Override
    protected ICacheableInterstitialAdRequest noAdAvailable()
    {
        return NullInterstitialAdRequest.INSTANCE;
    }

    /**
     * Calling show before a request is attached, or after destroy has cleared it, only logs a
     * warning.
     */
    protected void show()
    {
        if (currentAdRequest != null)
        {
            currentAdRequest.show();
        }
        else
        {
            log.warn("Received request to show interstitial ad with no current ad request!");
        }
    }
    
    protected abstract ICacheableInterstitialAdRequest createInterstitialAdRequest(Activity activity, JSONObject serverData) throws JSONException;
}
