/*
 * Wraps a Fastlane bid request as a BaseAdUnit, so the ad unit pipeline can trigger it like any
 * other unit. create builds a placeholder View, a loader factory and a listener adapter whose bid
 * lifespan is zero. Each internalRequestAd call makes a fresh FastlaneAdLoaderWrapper from the
 * captured activity and request and loads it into that one adapter. Results arrive only through
 * the adapter, which registers bids and reports no fill.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;
import android.view.View;

import delegates.Func;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.provider.BaseAdUnit;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;
import com.zenrolio.foundation.general.diagnostics.LogFactory;
import com.zenrolio.foundation.general.diagnostics.Logger;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconFastlaneAdUnit extends BaseAdUnit
{
    private final RubiconFastlaneAdListenerAdapter listener;
    private final Func<FastlaneAdLoaderWrapper> fastlaneAdLoaderCreator;
    private static final Logger log = LogFactory.getLogger("RubiconFastlaneAdUnit");

    /**
     * Private so that instances come only from create, which keeps the view, loader factory and
     * listener consistent with one another.
     */
    private RubiconFastlaneAdUnit(View adView, Func<FastlaneAdLoaderWrapper> fastlaneAdLoaderCreator, RubiconFastlaneAdListenerAdapter listener)
    {
        super(adView, listener, log);
        this.fastlaneAdLoaderCreator = fastlaneAdLoaderCreator;
        this.listener = listener;
    }

    @SuppressWarnings("serial")
    public static RubiconFastlaneAdUnit create(
    		final Activity activity,
    		IAdExecutionContext executionContext,
    		BidCoordinator bidCoordinator,
    		final RFMAdRequest rfmAdRequest)
    {
    	// The creator is invoked on every request, so each load gets its own
    	// FastlaneAdLoaderWrapper instead of reusing an earlier one.
    	Func<FastlaneAdLoaderWrapper> loaderCreator = new Func<FastlaneAdLoaderWrapper>()
        {
    	    public FastlaneAdLoaderWrapper Invoke()
            {
                return new FastlaneAdLoaderWrapper(activity, rfmAdRequest);
            }
        };
        
        // The View is an empty placeholder, since the unit never shows creative content itself.
        // The bid lifespan passed here is 0.0 seconds.
        return new RubiconFastlaneAdUnit(new View(activity), loaderCreator,
                new RubiconFastlaneAdListenerAdapter(executionContext, bidCoordinator, rfmAdRequest, 0.0d));
    }

    @Override
    protected void internalRequestAd()
    {
        // The listener passed to the loader is the same adapter given to the base class, so SDK
        // results reach the base unit's listeners.
        fastlaneAdLoaderCreator.Invoke().loadAd(listener);
    }

    @Override
    protected Class<? extends AdUnitConfiguration> getConfigurationClassType()
    {
        return RubiconFastlaneAdUnitConfiguration.class;
    }

    /**
     * Nothing to release, because the only view is the plain placeholder created in create.
     */
    @Override
    protected void destroyAdView()
    {
        // no-op
    }
}
