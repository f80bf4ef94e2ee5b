/*
 * Forwards the MoPub interstitial callbacks for loaded, failed, shown, clicked and dismissed to
 * the matching events of its base class. A failure carries the MoPub error code as text.
 */
package com.zenrolio.foundation.advertising.mopub;

import com.zenrolio.foundation.advertising.provider.InterstitialAdUnitListenerAdapterBase;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialAdListenerAdapter extends InterstitialAdUnitListenerAdapterBase implements MoPubInterstitial.InterstitialAdListener
{
	private final static f log = h.a("MoPubInterstitialAdListenerAdapter");

	/**
	 * Attaching in the constructor routes the wrapper's interstitial events to this adapter as
	 * soon as it exists.
	 */
	public MoPubInterstitialAdListenerAdapter(MoPubInterstitialWrapper interstitialWrapper)
	{
		interstitialWrapper.setListener(this);
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial)
	{
		onReceivedAd();
	}

	/**
	 * formatFailureMessage calls toString on the code, so a null code would throw
	 * NullPointerException here.
	 */
	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode)
	{
		onFailedToReceiveAd(MoPubInterstitialWrapper.formatFailureMessage(errorCode));
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial)
	{
		onAdShown();
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial)
	{
		onAdClicked();
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial)
	{
		onAdDismissed();
	}
}
