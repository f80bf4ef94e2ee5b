/*
 * One prepared Amazon banner request that can be built ahead of time and started later, under the
 * f interface. create turns a floor price into targeting options, makes a listener adapter and a
 * sized AmazonAdWrapper, and bundles the three. start loads with those options, and outcomes reach
 * listeners added through the adapter. handleReceivedAd passes the wrapper view on, and destroy
 * detaches and destroys it.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.ads.AdTargetingOptions;
import com.zenrolio.foundation.advertising.provider.IBannerAdUnitListener;
import com.zenrolio.foundation.android.advertising.c.a.f;
import com.zenrolio.foundation.android.advertising.c.a.j;
import com.zenrolio.foundation.j.r;
import com.mopub.common.util.Views;

public class AmazonCacheableBannerAdRequest implements f
{
	private final AmazonAdWrapper amazonAdWrapper;
	private final AmazonAdListenerAdapter amazonAdListenerAdapter;
	private final AdTargetingOptions adTargetingOptions;

	/**
	 * JSON keys read by AmazonAdmobAdapter from the request info.
	 */
	public static final String AD_UNIT_KINDLE_ID_KEY = "kindle_id";
	public static final String AD_UNIT_ID_KEY = "id";
	public static final String AD_ALLOW_728x90_KEY = "allow728x90";
	public static final String AD_FLOOR = "floor";

	public AmazonCacheableBannerAdRequest(AmazonAdWrapper amazonAdWrapper,
			AmazonAdListenerAdapter amazonAdListenerAdapter,
			AdTargetingOptions adTargetingOptions) {
		this.amazonAdWrapper = amazonAdWrapper;
		this.amazonAdListenerAdapter = amazonAdListenerAdapter;
		this.adTargetingOptions = adTargetingOptions;
	}

	public void destroy()
	{
		// The view leaves its parent and drops its listener before the destroy call.
		Views.removeFromParent(amazonAdWrapper);
		amazonAdWrapper.setListener(null);
		amazonAdWrapper.destroy();
	}

	@Override
	public void handleReceivedAd(j receivedListener) {
		// The wrapper itself is the banner view handed on once the ad has loaded.
		receivedListener.onReceivedAd(amazonAdWrapper);
	}

	@Override
	public void start() {
		amazonAdWrapper.loadAd(adTargetingOptions);
	}

	@Override
	public void addListener(IBannerAdUnitListener listener) {
		amazonAdListenerAdapter.addListener(listener);
	}

	public static f create(Context context,
			r adSize, String adKey, r availableSpace, double floor, boolean allow728x90) {
		AdTargetingOptions adTargetingOptions = new AdTargetingOptions();
		// Values of 0.001 or below, and NaN, set no floor; a floor of 0.25 becomes 250000 because
		// the value is scaled by one million and truncated to long.
		if (floor > 0.001)
			adTargetingOptions.setFloorPrice((long)(floor * 1000000));
		
		AmazonAdListenerAdapter amazonAdListenerAdapter = new AmazonAdListenerAdapter();
		// The context must be an Activity, because it is cast before the wrapper is built.
		AmazonAdWrapper amazonAdWrapper = AmazonAdWrapper.create((Activity) context,
				amazonAdListenerAdapter, availableSpace, adSize, adKey, allow728x90);
		return new AmazonCacheableBannerAdRequest(amazonAdWrapper, amazonAdListenerAdapter, adTargetingOptions);
	}
}
