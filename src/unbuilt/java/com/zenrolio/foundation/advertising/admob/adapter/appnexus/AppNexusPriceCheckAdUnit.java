/*
 * Adapts a PriceCheck bid request to the c_2 ad unit base class. create wraps the AppNexus AdUnit
 * in a factory that builds a new PriceCheckBidRequestWrapper on every invoke. It also makes a
 * listener adapter with no helper factory and a zero lifespan, and passes a blank View to the base
 * class. Each internalRequestAd builds a fresh wrapper and sends the bid to that listener, whose
 * callbacks end every request as a failure to receive an ad.
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import android.app.Activity;
import android.view.View;

import c.j;

import com.appnexus.pricecheck.core.AdUnit;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AppNexusPriceCheckAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

public class AppNexusPriceCheckAdUnit extends c_2 {
    private static final f log = h.a("AppNexusPriceCheckAdUnit");

    /**
     * Kept as a factory, not a wrapper instance, so every request creates its own wrapper around
     * the same AdUnit.
     */
    private final j<PriceCheckBidRequestWrapper> priceCheckBidRequestWrapper;
    private final AppNexusPriceCheckAdListenerAdapter listener;

    private AppNexusPriceCheckAdUnit(View view, j<PriceCheckBidRequestWrapper> priceCheckBidRequestWrapper, AppNexusPriceCheckAdListenerAdapter listener) {
        super(view, listener, log);
        this.priceCheckBidRequestWrapper = priceCheckBidRequestWrapper;
        this.listener = listener;
    }

    public static AppNexusPriceCheckAdUnit create(final Activity activity, com.zenrolio.foundation.android.advertising.d.a.c_2 bidCoordinator, final AdUnit adUnit, IUserTargetingInformation userTargetingInformation) {
        j<PriceCheckBidRequestWrapper> wrapperFactory = new j<PriceCheckBidRequestWrapper>() {
            public PriceCheckBidRequestWrapper Invoke() {
                return new PriceCheckBidRequestWrapper(activity, adUnit);
            }
        };

        // The View is a plain placeholder because no ad view is ever shown; bids go through the
        // listener to the coordinator.
        return new AppNexusPriceCheckAdUnit(new View(activity), wrapperFactory, new AppNexusPriceCheckAdListenerAdapter(bidCoordinator, userTargetingInformation, null, 0.0));
    }

    @Override
    protected void internalRequestAd() {
        // Results arrive asynchronously on the listener's onBidSuccess or onBidFailure, not
        // through a return value.
        priceCheckBidRequestWrapper.Invoke().requestBid(listener);
    }

    @Override
    protected void destroyAdView() {
        // nothing to do
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
        // Lets the base class match this unit to AppNexusPriceCheckAdUnitConfiguration.
        return AppNexusPriceCheckAdUnitConfiguration.class;
    }
}
