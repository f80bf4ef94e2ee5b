/*
 * Registers AdMarvel banner support with the advertising framework. It ties
 * AdMarvelBannerAdUnitConfiguration to AdMarvelAdUnitFactory, to AdMarvelAdWrapper through a_2.a,
 * and to three package prefixes through the second a_2.a.
 */
package com.zenrolio.foundation.advertising.admarvel;

import com.zenrolio.foundation.advertising.configuration.AdMarvelBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a_2;

public final class AdMarvelAdProvider {

	public static void register() {
		AdUnitConfiguration.registerProvider(AdMarvelBannerAdUnitConfiguration.class, AdMarvelAdUnitFactory.class);

		a_2.a(AdMarvelBannerAdUnitConfiguration.class, AdMarvelAdWrapper.class);
		com.zenrolio.foundation.android.advertising.d.a.a_2.a(AdMarvelBannerAdUnitConfiguration.class,
        		"com.admarvel", "com.jirbo", "com.mologiq");
	}

}
