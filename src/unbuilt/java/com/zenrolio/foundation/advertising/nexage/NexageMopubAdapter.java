/*
 * Plugs the banner configuration type into its mediation base banner class. The server-extras key
 * position stands for the ad unit id. createAdRequest adds the dcn extra and builds the same
 * cacheable request as the JSON-based adapter.
 */
package com.zenrolio.foundation.advertising.nexage;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.NexageBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.millennial.MillennialCacheableBannerAdRequest;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class NexageMopubAdapter extends CustomMoPubMediationBaseBanner
{
    private static final f log = h.a(NexageMopubAdapter.class.getSimpleName());

    protected NexageMopubAdapter()
    {
        super(log);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getMediatedAdType()
    {
        return NexageBannerAdUnitConfiguration.class;
    }

    /**
     * Returns position, the same key the JSON-based adapter reads from its server parameters.
     */
    @Override
    protected String getAdUnitIdKey()
    {
        return "position";
    }

    @Override
    protected com.zenrolio.foundation.android.advertising.c.a.f createAdRequest(Context context, r size, String adUnitId, r nonSkippableSize)
    {
        // A dcn value of another type would throw ClassCastException at this cast. A null value
        // casts without error and is passed on as is.
        String dcn = (String)getServerExtras().get("dcn");
        return MillennialCacheableBannerAdRequest.createForNexage(context, getExecutionContext(), size, adUnitId, dcn);
    }
}
