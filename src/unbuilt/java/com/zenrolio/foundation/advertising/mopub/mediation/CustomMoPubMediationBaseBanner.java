/*
 * Binds the mediation banner's server-extras lookups to fixed keys: the ad unit id comes from "id"
 * and the banner size from "width" and "height", so subclasses only supply the request builder and
 * the ad type.
 */
package com.zenrolio.foundation.advertising.mopub.mediation;

import com.zenrolio.foundation.f.b.f;

public abstract class CustomMoPubMediationBaseBanner extends MoPubMediationBaseBanner {

    private static final String AD_UNIT_ID_KEY = "id";
    private static final String AD_WIDTH_KEY = "width";
    private static final String AD_HEIGHT_KEY = "height";

    protected CustomMoPubMediationBaseBanner(f log) {
        super(log);
    }

    @Override
    protected String getAdUnitIdKey() {
        return AD_UNIT_ID_KEY;
    }

    @Override
    public String getAdWidthKey() {
        return AD_WIDTH_KEY;
    }

    @Override
    public String getAdHeightKey() {
        return AD_HEIGHT_KEY;
    }
}
