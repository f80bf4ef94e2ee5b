/*
 * Exposes a single PriceCheck bid as a cacheable banner request. start sends one bid through the
 * wrapper to the listener adapter, and addListener registers banner listeners on that same
 * adapter. Listeners should therefore be added before start, so they are in place when the adapter
 * reports. Unlike AppNexusPriceCheckAdUnit, create forwards the caller's helper factory and bid
 * lifespan to the adapter. destroy and handleReceivedAd do nothing, since the request never holds
 * an ad view.
 */
package com.zenrolio.foundation.advertising.admob.adapter.appnexus;

import android.app.Activity;

import com.appnexus.pricecheck.core.AdUnit;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.android.advertising.d.a.c_2;

/**
 * Cacheable banner ad request that is backed by an AppNexus PriceCheck bid.
 */
public class AppNexusPriceCheckCacheableBannerAdRequest implements f {
	public static final String ADUNIT_ID = "id";
	public static final String PLACEMENT_ID = "placement";

	private final PriceCheckBidRequestWrapper adLoaderWrapper;
	private final AppNexusPriceCheckAdListenerAdapter adListenerAdapter;

	public AppNexusPriceCheckCacheableBannerAdRequest(PriceCheckBidRequestWrapper adLoaderWrapper, AppNexusPriceCheckAdListenerAdapter adListenerAdapter) {
        this.adLoaderWrapper = adLoaderWrapper;
        this.adListenerAdapter = adListenerAdapter;
	}

	@Override
	public void destroy()
	{
		// Nothing to destroy.
	}

	@Override
	public void handleReceivedAd(j receivedAd)
	{
		// Nothing to process.
	}

	@Override
	public void start()
	{
        // Each call sends a new bid request; nothing stops start from running more than once.
        adLoaderWrapper.requestBid(adListenerAdapter);
	}

	@Override
	public void addListener(IBannerAdUnitListener listener)
	{
        // Listeners live on the adapter, which is where bid outcomes are reported.
        adListenerAdapter.addListener(listener);
	}

	public static f create(final Activity activity, c_2 bidCoordinator, AdUnit adUnit, IUserTargetingInformation userTargetingInformation, com.zenrolio.foundation.android.advertising.c.c_2 mediatedAdHelperFactory, double bidLifespanSeconds)
    {
        // The wrapper and the adapter are created fresh for each request, so no state is shared
        // between requests.
        PriceCheckBidRequestWrapper wrapper = new PriceCheckBidRequestWrapper(activity, adUnit);
        AppNexusPriceCheckAdListenerAdapter adapter = new AppNexusPriceCheckAdListenerAdapter(bidCoordinator, userTargetingInformation, mediatedAdHelperFactory, bidLifespanSeconds);

        return new AppNexusPriceCheckCacheableBannerAdRequest(wrapper, adapter);
	}
}
