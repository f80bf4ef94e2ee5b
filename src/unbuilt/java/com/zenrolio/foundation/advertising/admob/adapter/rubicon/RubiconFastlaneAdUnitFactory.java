/*
 * Builds RubiconFastlaneAdUnit instances from Fastlane configurations, using the activity,
 * execution context and bid coordinator supplied when the factory was constructed. Every unit it
 * creates shares those three objects.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.RubiconFastlaneAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;
import com.zenrolio.foundation.advertising.rubicon.RubiconAdWrapper;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;

public class RubiconFastlaneAdUnitFactory implements IAdUnitFactory<RubiconFastlaneAdUnitConfiguration>
{
    private final Activity activity;
    private final IAdExecutionContext IAdExecutionContext;
    private final BidCoordinator bidCoordinator;
    
    public RubiconFastlaneAdUnitFactory(Activity activity, IAdExecutionContext IAdExecutionContext,
            BidCoordinator bidCoordinator)
    {
        this.activity = activity;
        this.IAdExecutionContext = IAdExecutionContext;
        this.bidCoordinator = bidCoordinator;
    }

    @Override
    public IAdUnit create(RubiconFastlaneAdUnitConfiguration adUnitConfig)
    {
    	// The account id, ad unit id and actual ad size from the configuration go into
    	// RubiconAdWrapper.createRequest. A new RFMAdRequest is built for each created unit.
    	return RubiconFastlaneAdUnit.create(activity, IAdExecutionContext, bidCoordinator, 
    	         RubiconAdWrapper.createRequest(adUnitConfig.getAccountId(), adUnitConfig.getAdUnitId(), adUnitConfig.getActualAdSize()));
    }
}
