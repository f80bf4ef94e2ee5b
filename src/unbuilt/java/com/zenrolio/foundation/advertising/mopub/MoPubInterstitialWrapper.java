/*
 * Holds one MoPubInterstitial and prepares it before each load. Targeting keywords are built once
 * from the user targeting information. Every load passes them, with a string from the bid
 * coordinator, through b_2.a and sets the result as the interstitial's keywords. The wrapper also
 * forwards destroy, show and listener registration, and stores a helper factory in MoPub's local
 * extras.
 */
package com.zenrolio.foundation.advertising.mopub;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.android.advertising.d.b_2;
import com.zenrolio.foundation.j.r;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

@SuppressLint("ViewConstructor")
public class MoPubInterstitialWrapper
{
	private MoPubInterstitial moPubInterstitial;
	private final c_2 bidCoordinator;
	private final String userTargetingKeywords;

	public MoPubInterstitialWrapper(Activity activity, c_2 bidCoordinator, String adUnitId, IUserTargetingInformation userTargetingInformation)
	{
		this.bidCoordinator = bidCoordinator;
		moPubInterstitial = new MoPubInterstitial(activity, adUnitId);
		moPubInterstitial.setTesting(false);

		// Null targeting information leaves the keywords null, so b_2.a then receives null as its
		// first argument on every load.
		if (userTargetingInformation == null)
		{
			this.userTargetingKeywords = null;
		}
		else
		{
			this.userTargetingKeywords = formatKeywords(userTargetingInformation);
		}
	}

	public void destroy()
	{
		moPubInterstitial.destroy();
	}

	/**
	 * The bid string is fetched again on each load and not cached. This method passes the fixed
	 * r.c where the banner wrapper passes its own size.
	 */
	public void load()
	{
		String biddingKeywords = userTargetingKeywords;
		
		String interstitialSize = bidCoordinator.a(r.c);
		biddingKeywords = b_2.a(biddingKeywords, interstitialSize);
		
		moPubInterstitial.setKeywords(biddingKeywords);
		moPubInterstitial.load();
	}

	public static String formatFailureMessage(MoPubErrorCode errorCode)
	{
		return errorCode.toString();
	}
	
	/**
	 * Builds comma-separated name:value pairs. For example, with model "X", maker "Y" and language
	 * "en", the result begins "model:X,maker:Y,language:en", then adds three boolean flags and the
	 * version.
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
	 * Map.put replaces any earlier "ad_helper" entry. Writing the map back with setLocalExtras
	 * stores the factory whether or not getLocalExtras returned a copy.
	 */
	public void setMediatedAdHelperFactory(com.zenrolio.foundation.android.advertising.c.c_2 factory)
	{
		Map<String, Object> localExtras = moPubInterstitial.getLocalExtras();
		localExtras.put("ad_helper", factory);
		moPubInterstitial.setLocalExtras(localExtras);
	}

	public void setListener(MoPubInterstitialAdListenerAdapter adListenerAdapter)
	{
		moPubInterstitial.setInterstitialAdListener(adListenerAdapter);
	}

	public void show()
	{
		moPubInterstitial.show();
	}
}
