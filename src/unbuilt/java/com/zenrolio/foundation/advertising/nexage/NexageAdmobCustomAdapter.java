/*
 * Fills the hooks of BaseCustomEventBanner. It supplies a fixed list of two candidate sizes, a
 * request factory that reads position and dcn from the JSON server parameters, and
 * NexageBannerAdUnitConfiguration as the ad type.
 */
package com.zenrolio.foundation.advertising.nexage;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.NexageBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.millennial.MillennialCacheableBannerAdRequest;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

import org.json.JSONException;
import org.json.JSONObject;

public class NexageAdmobCustomAdapter extends BaseCustomEventBanner
{

    private static final f log = h.a(NexageAdmobCustomAdapter.class.getSimpleName());

    /**
     * The larger size is listed first, 728x90 before 320x50. Every request gets this same shared
     * array, so callers must not modify it.
     */
    public final static r[] CANDIDATE_SIZES_ALL = new r[] { NexageAdmobCustomAdapter.ADSIZE_728x90, NexageAdmobCustomAdapter.ADSIZE_320x50 };

    public NexageAdmobCustomAdapter()
    {
        super(log);
    }

    /**
     * The extra info is ignored, so every request is offered both sizes.
     */
    @Override
    protected r[] getCandidateSizes(JSONObject extraInfoObject)
    {
        return CANDIDATE_SIZES_ALL;
    }

    @Override
    protected com.zenrolio.foundation.android.advertising.c.a.f createBannerAdRequest(Activity activity, r size, JSONObject serverParameters,
            r preferredSize)
            throws JSONException
    {
        // getString throws JSONException when position is missing, so the request fails instead of
        // being built. dcn is optional and does not throw when absent.
        String position = serverParameters.getString("position");
        String dcn = serverParameters.optString("dcn");
        return MillennialCacheableBannerAdRequest.createForNexage(activity, getExecutionContext(), size, position, dcn);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType()
    {
        return NexageBannerAdUnitConfiguration.class;
    }
}
