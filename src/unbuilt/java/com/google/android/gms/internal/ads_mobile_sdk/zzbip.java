/*
 * On each zza call, resolves a zzwd from the stored provider and returns a new zzbio built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbip implements zzcoj {
  private final zzcow zza;

  public zzbip(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzwd dependency = (zzwd) zza.zza();
    return new zzbio(dependency);
  }
}
