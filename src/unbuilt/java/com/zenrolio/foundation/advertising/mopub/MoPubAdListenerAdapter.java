/*
 * Forwards the MoPub banner callbacks for load, failure, click, expand and collapse to the
 * matching events of its base class. A failure passes the MoPub error code as text.
 */
package com.zenrolio.foundation.advertising.mopub;

import com.zenrolio.foundation.advertising.provider.BannerAdUnitListenerAdapterBase;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MoPubAdListenerAdapter extends BannerAdUnitListenerAdapterBase implements MoPubView.BannerAdListener
{
	private final static f log = h.a("MoPubAdListener");
	
	/**
	 * Registers itself as the view's banner listener, so the adapter gets that view's callbacks
	 * from the moment it is built.
	 */
	public MoPubAdListenerAdapter(MoPubView moPubView)
	{
		moPubView.setBannerAdListener(this);
	}

	@Override
	public void onBannerLoaded(MoPubView view)
	{
		onReceivedAd();
	}

	@Override
	public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode)
	{
		onFailedToReceiveAd(MoPubWrapper.formatFailureMessage(errorCode));
	}

	@Override
	public void onBannerClicked(MoPubView view)
	{
		onAdClicked();
	}

	@Override
	public void onBannerExpanded(MoPubView view)
	{
		onAdExpanded();
	}

	@Override
	public void onBannerCollapsed(MoPubView view)
	{
		onAdCollapsed();
	}
}
