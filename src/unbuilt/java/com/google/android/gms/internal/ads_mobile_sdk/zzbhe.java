/*
 * On each zza call, resolves a zzrv from the stored provider and returns a new zzbhd built from
 * it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbhe implements zzcoj {
  private final zzcow zza;

  public zzbhe(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzrv dependency = (zzrv) zza.zza();
    return new zzbhd(dependency);
  }
}
