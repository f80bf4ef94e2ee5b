/*
 * Millennial banner ad unit built on c_2, which receives the wrapper view, the listener adapter
 * and the logger. create builds a MillennialAdWrapper, attaches a new listener adapter to it and
 * passes both to the constructor. Requesting an ad then calls the wrapper's getAd, and destroying
 * the view calls its destroy.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MillennialBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class MillennialAdUnit extends c_2 {
    private final static f log = h.a("MillennialAdUnit");
    private final MillennialAdWrapper millennialAdWrapper;

    protected MillennialAdUnit(MillennialAdWrapper millennialAdWrapper, MillennialAdListenerAdapter millennialListenerAdapter) {
        super(millennialAdWrapper, millennialListenerAdapter, log);
        this.millennialAdWrapper = millennialAdWrapper;
    }

    @Override
    protected void destroyAdView() {
        millennialAdWrapper.destroy();
    }

    @Override
    protected void internalRequestAd() {
        millennialAdWrapper.getAd();
    }

    /**
     * One adapter instance is both set on the wrapper and given to the unit, so SDK callbacks and
     * the unit share it. The listener is attached before the unit exists, so no later setup is
     * needed before internalRequestAd can run.
     */
    public static MillennialAdUnit create(Activity activity, IAdExecutionContext executionContext, String siteId, r desiredAdSize) {
        MillennialAdWrapper millennialAdWrapper = MillennialAdWrapper.createMillennial(activity, executionContext, siteId, desiredAdSize);
        MillennialAdListenerAdapter millennialListener = new MillennialAdListenerAdapter();
        millennialAdWrapper.setListener(millennialListener);

        return new MillennialAdUnit(millennialAdWrapper, millennialListener);
    }

    /**
     * Matches the configuration class that MillennialAdProvider registers with
     * MillennialAdUnitFactory.
     */
    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        return MillennialBannerAdUnitConfiguration.class;
    }
}
