/*
 * Builds banner ad units from AdMob banner configuration. create reads the ad unit id and ad size
 * from the configuration and passes them, with the context given at construction, to
 * AdMobAdUnit.create, so every unit from one factory shares that context.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.admob.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

public class AdMobAdUnitFactory implements IAdUnitFactory<AdMobBannerAdUnitConfiguration> {

    private final Context context;

    public AdMobAdUnitFactory(Context context) {
        this.context = context;
    }

    @Override
    public IAdUnit create(AdMobBannerAdUnitConfiguration configuration) {
        return AdMobAdUnit.create(context, configuration.getAdUnitId(), configuration.getAdSize());
    }

}
