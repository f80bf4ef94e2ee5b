/*
 * On each zza call, resolves a zzblv from the stored provider and returns a new zzbhv built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbhw implements zzcoj {
  private final zzcow zza;

  public zzbhw(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzblv dependency = (zzblv) zza.zza();
    return new zzbhv(dependency);
  }
}
