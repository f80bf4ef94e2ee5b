/*
 * Wraps one MoPubInterstitialWrapper and its listener adapter as a cacheable interstitial request.
 * create builds and links the two, start loads the ad, and handleShowAd displays it. Listeners
 * added through addListener get the adapter's load, failure, show, click and dismiss events.
 * Unlike the banner request, the received-ad handler is given no view, and the ad reaches the
 * screen only through handleShowAd.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IInterstitialAdUnitListener;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.c.a.g;
import com.zenrolio.foundation.android.advertising.c.a.l;
import com.zenrolio.foundation.android.advertising.d.a.c_2;

public class MoPubCacheableInterstitialAdRequest implements g
{
	private final MoPubInterstitialWrapper interstitialWrapper;
	private final MoPubInterstitialAdListenerAdapter interstitialAdListenerAdapter;
	
	public MoPubCacheableInterstitialAdRequest(MoPubInterstitialWrapper interstitialWrapper,
													 MoPubInterstitialAdListenerAdapter interstitialAdListenerAdapter)
	{
		this.interstitialWrapper = interstitialWrapper;
		this.interstitialAdListenerAdapter = interstitialAdListenerAdapter;
	}

	@Override
	public void destroy()
	{
		interstitialWrapper.destroy();
	}

	/**
	 * Calls the handler with no arguments; the loaded interstitial stays inside the wrapper until
	 * handleShowAd calls show.
	 */
	@Override
	public void handleReceivedAd(l adReceivedHandler)
	{
		adReceivedHandler.onReceivedAd();
	}

	/**
	 * Shows whatever the wrapped interstitial has loaded, so it belongs after a received-ad event.
	 */
	@Override
	public void handleShowAd()
	{
		interstitialWrapper.show();
	}

	@Override
	public void start()
	{
		interstitialWrapper.load();
	}

	@Override
	public void addListener(IInterstitialAdUnitListener listener)
	{
		interstitialAdListenerAdapter.addListener(listener);
	}

	/**
	 * The listener adapter and the "ad_helper" local extra are both in place before the request is
	 * returned, so they apply from the first start.
	 */
	public static g create(Activity activity,
														   c_2 bidCoordinator,
														   String adUnitId,
														   IUserTargetingInformation userTargetingInformation,
														   com.zenrolio.foundation.android.advertising.c.c_2 mediatedHelperFactory)
	{
		MoPubInterstitialWrapper interstitialWrapper = new MoPubInterstitialWrapper(activity, bidCoordinator, adUnitId, userTargetingInformation);
		MoPubInterstitialAdListenerAdapter listenerAdapter = new MoPubInterstitialAdListenerAdapter(interstitialWrapper);
		interstitialWrapper.setListener(listenerAdapter);
		interstitialWrapper.setMediatedAdHelperFactory(mediatedHelperFactory);
		return new MoPubCacheableInterstitialAdRequest(interstitialWrapper, listenerAdapter);
	}
}
