/*
 * On each zza call, resolves a zzsw and a zzma from the two providers in order and passes them to
 * a new zzbix.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbiy implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  public zzbiy(
      zzcow firstProvider,
      zzcow secondProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
  }

  @Override
  public final Object zza() {
    zzsw first = (zzsw) zza.zza();
    zzma second = (zzma) zzb.zza();
    return new zzbix(first, second);
  }
}
