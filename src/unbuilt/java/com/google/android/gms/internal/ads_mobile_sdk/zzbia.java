/*
 * On each zza call, resolves an h0_2 from the stored provider and returns a new zzbhz built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class zzbia implements zzcoj {
  private final zzcow zza;

  public zzbia(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    h0_2 dependency = (h0_2) zza.zza();
    return new zzbhz(dependency);
  }
}
