/*
 * Registers MoPub banner support in one static call. The banner configuration class is bound to
 * MoPubAdUnitFactory. The same class is then passed, through three a_2.a calls, with MoPubWrapper,
 * with HtmlBannerWebView and with the string "com.mopub".
 */
package com.zenrolio.foundation.advertising.mopub;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.MoPubBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a_2;
import com.mopub.mobileads.HtmlBannerWebView;

public final class MoPubAdProvider
{
	public static void register()
	{
		AdUnitConfiguration.registerProvider(MoPubBannerAdUnitConfiguration.class, MoPubAdUnitFactory.class);
		a_2.a(MoPubBannerAdUnitConfiguration.class, MoPubWrapper.class);
		a_2.a(MoPubBannerAdUnitConfiguration.class, HtmlBannerWebView.class);
		com.zenrolio.foundation.android.advertising.d.a.a_2.a(MoPubBannerAdUnitConfiguration.class, "com.mopub");
	}
}
