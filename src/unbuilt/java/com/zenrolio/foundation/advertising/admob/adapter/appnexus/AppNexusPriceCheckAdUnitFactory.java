/*
 * Builds PriceCheck ad units from their configuration using the activity, coordinator and
 * targeting data fixed at construction. Each create call first turns the configured ad unit id,
 * placement id and size into an AppNexus AdUnit with one demand source, then wraps it with
 * AppNexusPriceCheckAdUnit.create.
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import android.app.Activity;

import com.appnexus.pricecheck.core.AdUnit;
import com.zenrolio.foundation.advertising.configuration.AppNexusPriceCheckAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;

public class AppNexusPriceCheckAdUnitFactory implements IAdUnitFactory<AppNexusPriceCheckAdUnitConfiguration> {

    private final Activity activity;
    private final c_2 bidCoordinator;
    private final IUserTargetingInformation userTargetingInformation;

    public AppNexusPriceCheckAdUnitFactory(Activity activity, c_2 bidCoordinator, IUserTargetingInformation userTargetingInformation) {
        this.activity = activity;
        this.bidCoordinator = bidCoordinator;
        this.userTargetingInformation = userTargetingInformation;
    }

    @Override
    public IAdUnit create(AppNexusPriceCheckAdUnitConfiguration adUnitConfiguration) {
        // The AdUnit gets exactly one demand source from the placement id, which
        // PriceCheckBidRequestWrapper.requestBid later reads back as the first element.
        AdUnit adUnit = PriceCheckBidRequestWrapper.createAdUnit(adUnitConfiguration.getAdUnitId(), adUnitConfiguration.getPlacementId(), adUnitConfiguration.getActualAdSize());
        return AppNexusPriceCheckAdUnit.create(activity, bidCoordinator, adUnit, userTargetingInformation);
    }
}
