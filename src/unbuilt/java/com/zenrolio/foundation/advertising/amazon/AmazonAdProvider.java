/*
 * Wires the Amazon banner configuration type to its implementations. register maps
 * AmazonBannerAdUnitConfiguration to AmazonAdUnitFactory in AdUnitConfiguration, to
 * AmazonAdWrapper through a_2.a, and to the "com.amazon.device.ads" package string through the d.a
 * registry.
 */
package com.zenrolio.foundation.advertising.amazon;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.configuration.AmazonBannerAdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.a_2;

public final class AmazonAdProvider {
  public static void register() {
    AdUnitConfiguration.registerProvider(AmazonBannerAdUnitConfiguration.class, AmazonAdUnitFactory.class);
    a_2.a(AmazonBannerAdUnitConfiguration.class, AmazonAdWrapper.class);
    com.zenrolio.foundation.android.advertising.d.a.a_2.a(AmazonBannerAdUnitConfiguration.class, "com.amazon.device.ads");
  }
}
