/*
 * Supplies a banner custom event that reads ad unit ids from a params JSON object and builds MoPub
 * banner requests through a bid coordinator. getCandidateSizes chooses banner sizes from the
 * "id728x90" and "id320x50" keys that are present. createBannerAdRequest then looks up the id for
 * one chosen size and gives the coordinator a factory that builds the request.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;

import com.zenrolio.foundation.advertising.admob.mediation.BaseCustomEventBanner;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.integration.bidding.AdRequestFactory;
import com.zenrolio.foundation.android.advertising.integration.bidding.BannerAdRequest;
import com.zenrolio.foundation.general.diagnostics.Logger;
import com.zenrolio.foundation.general.diagnostics.LogFactory;
import com.zenrolio.foundation.general.StringHelper;
import com.zenrolio.foundation.geometry.SizeF;

import org.json.JSONException;
import org.json.JSONObject;

public class MoPubAdmobAdapter extends BaseCustomEventBanner {
    private static final Logger log = LogFactory.getLogger("MoPubAdmobAdapter");
    public static final SizeF[] CANDIDATE_SIZES_SMALL;
    public static final SizeF[] CANDIDATE_SIZES_LARGE;
    public static final SizeF[] CANDIDATE_SIZES_ALL;

    static {
        CANDIDATE_SIZES_SMALL = new SizeF[]{ADSIZE_320x50};
        CANDIDATE_SIZES_LARGE = new SizeF[]{ADSIZE_728x90};
        // Both sizes are offered, with 728x90 listed ahead of 320x50.
        CANDIDATE_SIZES_ALL = new SizeF[]{ADSIZE_728x90, ADSIZE_320x50};
    }

    public MoPubAdmobAdapter() {
        super(log);
    }

    @Override
    protected SizeF[] getCandidateSizes(JSONObject params) {
        // With no "id728x90" key, only 320x50 is offered whether or not "id320x50" exists; if it
        // is also absent, getString below throws JSONException.
        if (!params.has("id728x90")) {
            return CANDIDATE_SIZES_SMALL;
        }
        if (params.has("id320x50")) {
            return CANDIDATE_SIZES_ALL;
        }
        return CANDIDATE_SIZES_LARGE;
    }

    @Override
    protected BannerAdRequest createBannerAdRequest(final Activity activity, final SizeF adSize, JSONObject params, final SizeF maximumSize) throws JSONException {
        // Ad unit ids are stored under keys such as "id320x50" (width x height)
        final String adUnitId = params.getString(StringHelper.concat("id", Integer.valueOf((int) adSize.width), "x", Integer.valueOf((int) adSize.height)));
        // optString yields an empty string when "wait" is absent, so no exception is thrown here.
        final String waitKey = params.optString("wait");
        // The MoPub request is built lazily inside the factory, using the values captured above,
        // rather than directly here.
        return getBidCoordinator().createRequest(waitKey, new AdRequestFactory() {
            @Override
            public BannerAdRequest create() {
                return MoPubCacheableBannerAdRequest.create(activity, getBidCoordinator(), adUnitId, getUserTargetingInformation(), adSize, getMediatedAdHelperFactory());
            }
        });
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getAdType() {
        return MoPubBannerAdUnitConfiguration.class;
    }
}
