/*
 * Ad unit that drives one AmazonAdWrapper banner through the c_2 base class. The create method
 * builds a listener adapter and a wrapper and hands both to the base constructor. On each request,
 * internalRequestAd first sizes the banner to its parent's measured space and then loads. The
 * configuration type is reported as AmazonBannerAdUnitConfiguration, and destroying the ad view
 * destroys the wrapper.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.app.Activity;

import com.amazon.device.ads.AdSize;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AmazonBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.d.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;

public class AmazonAdUnit extends c_2 {

  private static final f log = h.a(
      AmazonAdUnit.class.getSimpleName());
  private final AmazonAdWrapper amazonAdViewWrapper;

  /**
   * Private so that the wrapper and the adapter it was built with are always created together in
   * create.
   */
  private AmazonAdUnit(AmazonAdWrapper amazonAdViewWrapper, AmazonAdListenerAdapter listenerAdapter) {
    super(amazonAdViewWrapper, listenerAdapter, log);
    this.amazonAdViewWrapper = amazonAdViewWrapper;
  }

  /**
   * The adapter must exist before the wrapper, because the wrapper registers it as its Amazon
   * listener while being constructed.
   */
  public static AmazonAdUnit create(Activity context, AdSize adSize, String adKey) {
    AmazonAdListenerAdapter adListenerAdapter = new AmazonAdListenerAdapter();
    AmazonAdWrapper adWrapper = AmazonAdWrapper.create(context, adSize, adListenerAdapter, adKey);
    return new AmazonAdUnit(adWrapper, adListenerAdapter);
  }

  @Override
  protected void internalRequestAd() {
    // Sizing happens before loadAd so that the banner's layout is locked to the parent's current
    // space for this request.
    amazonAdViewWrapper.setAvailableSpaceAuto();
    amazonAdViewWrapper.loadAd();
  }

  @Override
  protected Class<? extends AdUnitConfiguration> getConfigurationClassType() {
    return AmazonBannerAdUnitConfiguration.class;
  }

  @Override
  protected void destroyAdView() {
    amazonAdViewWrapper.destroy();
  }
}
