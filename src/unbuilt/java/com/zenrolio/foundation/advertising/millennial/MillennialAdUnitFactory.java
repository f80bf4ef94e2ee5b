/*
 * Builds Millennial ad units from banner configurations, using the context and execution context
 * given at construction. The configured width and height become a new r that is passed as the
 * desired size. The configuration's ad unit ID goes in the siteId position.
 */
package com.zenrolio.foundation.advertising.millennial;

import android.app.Activity;
import android.content.Context;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.MillennialBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.j.r;

public class MillennialAdUnitFactory implements IAdUnitFactory<MillennialBannerAdUnitConfiguration> {
    private final Context context;
    private final IAdExecutionContext IAdExecutionContext;

    public MillennialAdUnitFactory(Context context, IAdExecutionContext IAdExecutionContext) {
        this.context = context;
        this.IAdExecutionContext = IAdExecutionContext;
    }

    @Override
    public IAdUnit create(MillennialBannerAdUnitConfiguration configuration) {
        MillennialBannerAdUnitConfiguration.AdSize adSize = configuration.getAdSize();
        // The stored context is cast to Activity, so the factory must be built with an Activity or
        // this throws ClassCastException.
        return MillennialAdUnit.create((Activity) context, IAdExecutionContext, configuration.getAdUnitId(), new r(adSize.getWidth(), adSize.getHeight()));
    }
}
