/*
 * Extends MoPubView into a banner with automatic refresh turned off, so new ads come from loadAd
 * calls. Each load rebuilds the keyword string from targeting keywords made once at construction
 * and a bid string for this banner's size. The view also remembers the content view set on it, so
 * getAdContentView can return it until the next load or destroy.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.j.r;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Map;

@SuppressLint("ViewConstructor")
public class MoPubWrapper extends MoPubView
{
	private final c_2 bidCoordinator;
	/**
	 * Last view passed to setAdContentView; null before the first one and reset to null by every
	 * loadAd and by destroy.
	 */
	private View adContentView;
	private final r adSizeDp;
	private final String userTargetingKeywords;

	public MoPubWrapper(Context context, c_2 bidCoordinator, String adUnitId, IUserTargetingInformation userTargetingInformation, r adSizeDp)
	{
		super(context);
		this.bidCoordinator = bidCoordinator;
		this.adSizeDp = adSizeDp;

		setTag("MoPub Ad");
		
		setAutorefreshEnabled(false);
		setAdUnitId(adUnitId);

		if (userTargetingInformation == null)
		{
			this.userTargetingKeywords = null;
		}
		else
		{
			this.userTargetingKeywords = formatKeywords(userTargetingInformation);
		}
	}

	@Override
	public void destroy()
	{
		// Clearing the reference first keeps getAdContentView from returning a view that belonged
		// to a destroyed banner.
		adContentView = null;
		super.destroy();
	}
	
	/**
	 * The keywords are set before super.loadAd, so the request carries the current bid string.
	 * Clearing adContentView means the previous ad's view is not returned while the new one loads.
	 */
	@Override
	public void loadAd()
	{
		String biddingKeywords = userTargetingKeywords;
		String bannerSize = bidCoordinator.a(adSizeDp);
		biddingKeywords = b_2.a(biddingKeywords, bannerSize);
		
		setKeywords(biddingKeywords);
		adContentView = null;
		super.loadAd();
	}
	
	/**
	 * Records the view only after the superclass call, so getAdContentView matches what was last
	 * passed to the banner.
	 */
	@Override
	public void setAdContentView(View view)
	{
		super.setAdContentView(view);
		adContentView = view;
	}
		
	public View getAdContentView()
	{
		return adContentView;
	}
	
	public static String formatFailureMessage(MoPubErrorCode errorCode)
	{
		return errorCode.toString();
	}

	/**
	 * Uses the same pair layout as the interstitial wrapper, so both ad kinds send matching
	 * targeting keywords.
	 */
	private static String formatKeywords(IUserTargetingInformation userTargetingInformation)
	{
		return "model:" + userTargetingInformation.getDeviceModel() + 
			",maker:" + userTargetingInformation.getDeviceManufacturer() + 
			",language:" + userTargetingInformation.getLanguage() + 
			",appstore:" + userTargetingInformation.hasAmazonApp() + 
			",amazon:" + userTargetingInformation.hasAmazonAppStore() + 
			",kindle:" + userTargetingInformation.hasKindleReader() + 
			",ads:" + userTargetingInformation.getVersion();
	}
	
	/**
	 * Stores the factory in the banner's local extras under "ad_helper", replacing any earlier
	 * entry, and writes the map back whether or not it was a copy.
	 */
	public void setMediatedAdHelperFactory(com.zenrolio.foundation.android.advertising.c.c_2 factory)
	{
		Map<String, Object> localExtras = getLocalExtras();
		localExtras.put("ad_helper", factory);
		setLocalExtras(localExtras);
	}
}
