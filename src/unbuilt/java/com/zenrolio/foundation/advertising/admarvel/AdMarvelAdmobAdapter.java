/*
 * Lets AdMob mediation serve AdMarvel banners through BaseCustomEventBanner. It picks candidate
 * sizes according to which size-keyed site ids the server parameters contain. It then builds a
 * cacheable AdMarvel banner request for the chosen size from the partner value and a size-keyed
 * site id.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.f.c_2;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMarvelAdmobAdapter extends BaseCustomEventBanner {

	private static final f log = h.a("AdMarvelAdmobAdapter");

    public static final r[] CANDIDATE_SIZES_SMALL = new r[] { ADSIZE_320x50 };
    public static final r[] CANDIDATE_SIZES_LARGE = new r[] { ADSIZE_728x90 };
    public static final r[] CANDIDATE_SIZES_ALL = new r[] { ADSIZE_728x90, ADSIZE_320x50 };

    public AdMarvelAdmobAdapter() {
        super(log);
    }

    @Override
    protected r[] getCandidateSizes(JSONObject serverParameters) {
    	// Choose candidates depending on sizes that are provided.
        if (serverParameters.has("id728x90")) {
            // With both keys present both sizes are candidates; with only id728x90, only 728x90
            // is.
            if (serverParameters.has("id320x50")) {
            	return CANDIDATE_SIZES_ALL;
            }
            else {
            	return CANDIDATE_SIZES_LARGE;
            }
        }

        // This is reached whenever id728x90 is absent, and id320x50 is not checked here.
        return CANDIDATE_SIZES_SMALL;
    }

    @Override
    protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(Activity activity, r adSize, JSONObject serverParameters, r requestAdSize) throws JSONException {
        // The key is produced by c_2.a from "id", the size's b field, "x" and its a field.
        // getString throws JSONException when that key or partner is missing.
        String siteId = serverParameters.getString(c_2.a("id", (int)adSize.b, "x", (int)adSize.a));
        return AdMarvelCacheableBannerAdRequest.create(activity, serverParameters.getString("partner"), siteId, adSize);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        // Reports the same banner configuration type as the other AdMarvel adapters.
        return AdMarvelBannerAdUnitConfiguration.class;
    }
}
