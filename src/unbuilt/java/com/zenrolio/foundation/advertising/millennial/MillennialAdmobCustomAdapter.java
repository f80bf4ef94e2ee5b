/*
 * AdMob custom-event banner adapter for Millennial, built on BaseCustomEventBanner. It offers the
 * same two candidate sizes for every configuration. Each banner request is built from the
 * configuration's id field, and the current size is handed to
 * MillennialCacheableBannerAdRequest.createForMillennial.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MillennialBannerAdUnitConfiguration;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class MillennialAdmobCustomAdapter extends BaseCustomEventBanner {
    private static final f log = h.a("MillennialAdmobCustomAdapter");
    /**
     * With no static import, the ADSIZE constants are inherited. The order is 728x90 first, then
     * 320x50.
     */
    public static final r[] CANDIDATE_SIZES_ALL = new r[]{ADSIZE_728x90, ADSIZE_320x50};

    public MillennialAdmobCustomAdapter() {
        super(log);
    }

    @Override
    protected r[] getCandidateSizes(JSONObject adConfiguration) {
        return CANDIDATE_SIZES_ALL;
    }

    @Override
    protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(Activity activity, r currentAdSize, JSONObject adConfiguration, r adSizeToUse) throws JSONException {
        // getString throws JSONException when id is absent or not convertible, and this method
        // lets it propagate.
        String siteId = adConfiguration.getString("id");
        return MillennialCacheableBannerAdRequest.createForMillennial(activity, getExecutionContext(), currentAdSize, siteId);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return MillennialBannerAdUnitConfiguration.class;
    }

}
