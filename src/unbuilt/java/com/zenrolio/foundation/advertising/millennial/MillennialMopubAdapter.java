/*
 * MoPub mediation banner adapter for Millennial. It reports MillennialBannerAdUnitConfiguration as
 * the mediated type and builds each request through
 * MillennialCacheableBannerAdRequest.createForMillennial.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MillennialBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class MillennialMopubAdapter extends CustomMoPubMediationBaseBanner {
    private static final f log = h.a("MillennialMopubAdapter");

    protected MillennialMopubAdapter() {
        super(log);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
        return MillennialBannerAdUnitConfiguration.class;
    }

    @Override
    protected com.zenrolio.foundation.android.advertising.c.a.f createAdRequest(Context context, r currentAdSize, String index, r adSizeToUse) {
        // The index string is passed as the site ID, and currentAdSize is used rather than
        // adSizeToUse.
        return MillennialCacheableBannerAdRequest.createForMillennial(context, getExecutionContext(), currentAdSize, index);
    }
}
