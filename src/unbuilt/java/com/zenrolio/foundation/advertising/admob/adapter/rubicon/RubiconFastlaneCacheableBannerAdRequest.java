/*
 * Adapts a Fastlane bid load to the ICacheableBannerAdRequest interface. start loads the wrapped
 * FastlaneAdLoaderWrapper into a RubiconFastlaneAdListenerAdapter, and listeners added before or
 * after start are attached to that adapter. Because the adapter registers bids and reports no
 * fill, this request never delivers a banner for the cache to hand out.
 */
package com.zenrolio.foundation.advertising.admob.adapter.rubicon;

import android.app.Activity;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.mediation.requests.CachedBannerAdRequestListener;
import com.zenrolio.foundation.android.advertising.mediation.requests.ICacheableBannerAdRequest;
import com.zenrolio.foundation.android.advertising.provider.bidding.BidCoordinator;
import com.syrodex.sdk.RFMAdRequest;

public class RubiconFastlaneCacheableBannerAdRequest implements ICacheableBannerAdRequest
{
    private final FastlaneAdLoaderWrapper adLoaderWrapper;
    private final RubiconFastlaneAdListenerAdapter adListenerAdapter;

    public RubiconFastlaneCacheableBannerAdRequest(FastlaneAdLoaderWrapper adLoaderWrapper,
    		RubiconFastlaneAdListenerAdapter adListenerAdapter)
    {
        this.adLoaderWrapper = adLoaderWrapper;
        this.adListenerAdapter = adListenerAdapter;
    }

    /**
     * Nothing to release: this object holds only the loader wrapper and adapter and creates no
     * view.
     */
    @Override
    public void destroy()
    {
        // no-op
    }

    /**
     * No banner ever arrives through this request, so there is nothing to hand to a cached-request
     * listener.
     */
    @Override
    public void handleReceivedAd(CachedBannerAdRequestListener r)
    {
        // No op
    }

    @Override
    public void start()
    {
        // Each start call begins a new SDK load into the same adapter, so calling start twice
        // registers bids twice.
        adLoaderWrapper.loadAd(adListenerAdapter);
    }

    @Override
    public void addListener(IBannerAdUnitListener listener)
    {
        // Listeners go on the adapter because it is the object that raises the failure and other
        // events.
        adListenerAdapter.addListener(listener);        
    }
    
    public static ICacheableBannerAdRequest create(Activity activity,
            IAdExecutionContext IAdExecutionContext,
            BidCoordinator bidCoordinator,
            RFMAdRequest rfmAdRequest,
            double bidLifespanSeconds)
    {
    	// The loader and the adapter share one rfmAdRequest, so the bid's dimensions match the
    	// request that was loaded.
    	FastlaneAdLoaderWrapper adLoaderWrapper = new FastlaneAdLoaderWrapper(activity, rfmAdRequest);
        RubiconFastlaneAdListenerAdapter adListenerAdapter =
                new RubiconFastlaneAdListenerAdapter(IAdExecutionContext, bidCoordinator, rfmAdRequest, bidLifespanSeconds);
        
        return new RubiconFastlaneCacheableBannerAdRequest(adLoaderWrapper, adListenerAdapter);
    }
}
