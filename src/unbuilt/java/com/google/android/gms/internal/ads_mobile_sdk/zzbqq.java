/*
 * On each zza() call, pulls a builder, resolver, parameter map, DisplayMetrics and tracker from
 * providers and returns a new zzbqp.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.util.DisplayMetrics;

import java.util.Map;

public final class zzbqq implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;

  public zzbqq(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow paramsProvider,
      zzcow metricsHolderProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = paramsProvider;
    this.zzd = metricsHolderProvider;
    this.zze = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    Map<String, Object> params = (Map<String, Object>) zzc.zza();
    // The metrics provider is cast to zzbof and read through its own zza(), so any other provider
    // type fails here with ClassCastException.
    DisplayMetrics metrics = ((zzbof) zzd).zza();
    zzbsc tracker = (zzbsc) zze.zza();
    return new zzbqp(builder, resolver, params, metrics, tracker);
  }
}
