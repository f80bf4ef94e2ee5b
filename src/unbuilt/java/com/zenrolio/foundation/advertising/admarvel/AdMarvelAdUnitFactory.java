/*
 * Builds AdMarvel banner units from a configuration, always using the Activity fixed at
 * construction.
 */
package com.zenrolio.foundation.advertising.admarvel;

import android.app.Activity;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

public class AdMarvelAdUnitFactory implements IAdUnitFactory<AdMarvelBannerAdUnitConfiguration>  {

	private final Activity activity;

	public AdMarvelAdUnitFactory(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public IAdUnit create(final AdMarvelBannerAdUnitConfiguration adConfig) {
		// The configuration's ad unit id fills AdMarvel's site id slot, next to its partner id and
		// its actual ad size.
		IAdUnit adUnit = AdMarvelAdUnit.create(activity, adConfig.getPartnerId(), adConfig.getAdUnitId(), adConfig.getActualAdSize());
		return adUnit;
	}

}
