/*
 * On each zza call, resolves a zzbcz from the stored provider and returns a new zzbil built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbim implements zzcoj {
  private final zzcow zza;

  public zzbim(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzbcz dependency = (zzbcz) zza.zza();
    return new zzbil(dependency);
  }
}
