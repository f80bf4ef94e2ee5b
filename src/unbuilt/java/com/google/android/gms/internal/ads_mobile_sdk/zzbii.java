/*
 * On each zza call, resolves a zzbfd from the stored provider and returns a new zzbih built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbii implements zzcoj {
  private final zzcow zza;

  public zzbii(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzbfd dependency = (zzbfd) zza.zza();
    return new zzbih(dependency);
  }
}
