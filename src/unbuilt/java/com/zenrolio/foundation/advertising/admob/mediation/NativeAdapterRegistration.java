/*
 * Registration entry that passes a name and an ad configuration type to the d_2 constructor. It
 * also keeps a k function from b_2 to NetworkExtras, which callers obtain through
 * getExtrasFactory.
 */
package com.zenrolio.foundation.advertising.admob.mediation;

import c.k;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.b_2;
import com.zenrolio.foundation.android.advertising.d.a.d_2;
import com.google.android.gms.ads.mediation.NetworkExtras;

public class NativeAdapterRegistration extends d_2 {
  private final k<b_2, NetworkExtras> extrasFactory;

  public NativeAdapterRegistration(String name,
                                   Class<? extends AdUnitConfiguration> configType,
                                   k<b_2, NetworkExtras> extrasFactory) {
    super(name, configType);
    this.extrasFactory = extrasFactory;
  }

  public k<b_2, NetworkExtras> getExtrasFactory() {
    return extrasFactory;
  }
}
