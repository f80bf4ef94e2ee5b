/*
 * Builds Amazon ad units for AmazonBannerAdUnitConfiguration. It converts the configured width and
 * height into an Amazon AdSize and creates the unit on the Activity captured at construction,
 * using the configured ad unit id.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.app.Activity;

import com.amazon.device.ads.AdSize;
import com.zenrolio.foundation.advertising.configuration.AmazonBannerAdUnitConfiguration;
import com.zenrolio.foundation.advertising.provider.IAdUnit;
import com.zenrolio.foundation.advertising.provider.IAdUnitFactory;

public class AmazonAdUnitFactory implements IAdUnitFactory<AmazonBannerAdUnitConfiguration> {

  final private Activity activity;

  public AmazonAdUnitFactory(Activity activity) {
    this.activity = activity;
  }

  @Override
  public IAdUnit create(AmazonBannerAdUnitConfiguration adUnitConfiguration) {
    AmazonBannerAdUnitConfiguration.AdSize size = adUnitConfiguration.getAdSize();
    // The size is rebuilt from raw width and height, so any dimensions the configuration reports
    // are passed through unchanged.
    AdSize adSize = new AdSize(size.getWidth(), size.getHeight());
    return AmazonAdUnit.create(activity, adSize, adUnitConfiguration.getAdUnitId());
  }
}
