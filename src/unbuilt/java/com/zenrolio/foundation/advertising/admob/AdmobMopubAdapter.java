/*
 * MoPub custom banner that serves AdMob ads. It reports the AdMob banner configuration as its
 * mediated type and builds each request as an AdmobCacheableBannerAdRequest for the given ad unit
 * id.
 */
package com.zenrolio.foundation.advertising.admob;

import android.content.Context;

import com.zenrolio.foundation.advertising.configuration.AdMobBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.mediation.CustomMoPubMediationBaseBanner;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.zenrolio.foundation.j.r;

public class AdmobMopubAdapter extends CustomMoPubMediationBaseBanner {
  private static final f log = h.a("AdmobMopubAdapter");

  protected AdmobMopubAdapter() {
    super(log);
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getMediatedAdType() {
    return AdMobBannerAdUnitConfiguration.class;
  }

  @Override
  protected com.zenrolio.foundation.android.advertising.c.a.f createAdRequest(Context context,
      r availableSize, String adUnitId, r adRequestSize) {
    // Uses adRequestSize for the AdView; availableSize is not consulted.
    return AdmobCacheableBannerAdRequest.create(context, adUnitId, adRequestSize);
  }

}
