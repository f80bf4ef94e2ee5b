/*
 * Turns Fastlane SDK callbacks into banner listener events for header bidding. A successful
 * Fastlane response carries bid data rather than a displayable ad. The adapter registers that bid
 * with the shared BidCoordinator, along with an activator that can later build a cacheable Rubicon
 * banner request. It then reports the original request as unfilled. Failures are passed on with
 * the same "HBT: " prefix.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.advertising.rubicon.RubiconCacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.mediation.requests.ICacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;
import com.zenrolio.foundation.android.advertising.provider.bidding.IBidActivator;
import com.zenrolio.foundation.general.diagnostics.LogFactory;
import com.zenrolio.foundation.general.diagnostics.Logger;
import com.zenrolio.foundation.layout.Size;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.sdk.RFMFastLane;

import java.util.Map;

class RubiconFastlaneAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements RFMFastLane.RFMFastLaneAdListener
{
    private static final Logger log = LogFactory.getLogger("RubiconFastlaneAdListenerAdapter");
    /**
     * How long the registered bid stays usable, handed unchanged to the BidCoordinator. Callers
     * here pass zero or an explicit value.
     */
    private final double bidLifespanSeconds;
    private final RFMAdRequest rfmAdRequest;
    private final IAdExecutionContext IAdExecutionContext;
    private final BidCoordinator bidCoordinator;
    
    public RubiconFastlaneAdListenerAdapter(IAdExecutionContext IAdExecutionContext,
            BidCoordinator bidCoordinator, RFMAdRequest rfmAdRequest, double bidLifespanSeconds)
    {
        this.rfmAdRequest = rfmAdRequest;
        this.bidLifespanSeconds = bidLifespanSeconds;
        this.IAdExecutionContext = IAdExecutionContext;
        this.bidCoordinator = bidCoordinator;
    }
	
	@Override
	public void onAdReceived(Map<String, String> bidDetails)
	{
        // A null or empty map cannot yield a zone id, so it is treated as a failed load instead of
        // registering an empty bid.
        if ((bidDetails == null) || (bidDetails.size() <= 0))
        {
            this.onFailedToReceiveAd("HBT: Did not get expected bid data in successful ad response call!");
        }
        else
        { 
            // Only one entry is read: the first key the map's key set yields. For the map {"z1" ->
            // "abc"} the bid data becomes "z1:abc".
            String zoneId =  (String)bidDetails.keySet().toArray()[0];
            String bidData = zoneId + ":" + bidDetails.get(zoneId);
			// The bid is stored under the "rubicon" bidder name with the request's dimensions
			// converted by Size.convertDimension. The activator is captured now but runs only when
			// the coordinator activates the bid, reusing the same rfmAdRequest.
			bidCoordinator.registerBid(
					"rubicon",
					Size.convertDimension(rfmAdRequest.getRFMAdWidth()),
					Size.convertDimension(rfmAdRequest.getRFMAdHeight()),
					bidData,
					new IBidActivator() {
						@Override
						public ICacheableBannerAdRequest activate(Activity activity, String label) {
							return RubiconCacheableBannerAdRequest.create(
								activity,
								IAdExecutionContext,
								bidCoordinator,
								rfmAdRequest,
								true);
						}
					},
					bidLifespanSeconds);
            
            // This is reported even after a successful bid, because the Fastlane call only
            // collects a bid. The waiting listener must move on without showing anything from this
            // request.
            this.onFailedToReceiveAd("HBT: No ad expected (bid request).");
        }
	}

	@Override
	public void onAdFailed(String message)
	{
		// The SDK message is kept after the prefix so the failure reason reaches the listener.
		this.onFailedToReceiveAd("HBT: " + message);
	}
}
