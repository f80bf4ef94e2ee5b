/*
 * Wraps one MoPubWrapper banner and its listener adapter as a cacheable request. create builds and
 * links the two, and start begins the load. Listeners added through addListener get the adapter's
 * load, failure, click, expand and collapse events. handleReceivedAd hands the banner view itself
 * to the caller.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.android.advertising.d.a.a_2;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.j.r;

public class MoPubCacheableBannerAdRequest implements f
{
	private final MoPubWrapper moPubWrapper;
	private final MoPubAdListenerAdapter moPubAdListenerAdapter;

	public MoPubCacheableBannerAdRequest(MoPubWrapper moPubWrapper, MoPubAdListenerAdapter moPubAdListenerAdapter)
	{
		this.moPubWrapper = moPubWrapper;
		this.moPubAdListenerAdapter = moPubAdListenerAdapter;
	}

	@Override
	public void destroy()
	{
		moPubWrapper.destroy();
	}

	/**
	 * The handler receives the wrapper itself, which is a MoPubView, so the caller gets the view
	 * ready to place in a layout.
	 */
	@Override
	public void handleReceivedAd(j adReceivedHandler)
	{
		adReceivedHandler.onReceivedAd(moPubWrapper);
	}

	@Override
	public void start()
	{
		moPubWrapper.loadAd();
	}

	@Override
	public void addListener(IBannerAdUnitListener listener)
	{
		moPubAdListenerAdapter.addListener(listener);
	}

	/**
	 * Build order: the view gets its ad unit id, targeting and size first, then a_2.a is applied
	 * with the size, and the adapter attaches itself as listener. The helper factory goes into the
	 * view's local extras last. All of this finishes before the caller can call start, so the
	 * first load already has its listener and extras.
	 */
	public static f create(Activity activity,
													   c_2 bidCoordinator,
													   String adUnitId,
													   IUserTargetingInformation userTargetingInformation,
													   r adSize,
													   com.zenrolio.foundation.android.advertising.c.c_2 mediatedHelperFactory)
	{
		MoPubWrapper moPubView = new MoPubWrapper(activity, bidCoordinator, adUnitId, userTargetingInformation, adSize);
		a_2.a(moPubView, adSize);
		MoPubAdListenerAdapter listenerAdapter = new MoPubAdListenerAdapter(moPubView);
		moPubView.setBannerAdListener(listenerAdapter);
		moPubView.setMediatedAdHelperFactory(mediatedHelperFactory);
		return new MoPubCacheableBannerAdRequest(moPubView, listenerAdapter);
	}
}
