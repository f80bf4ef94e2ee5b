/*
 * On each zza() call, pulls a builder, resolver, parameter map and tracker from four providers and
 * returns a new zzbqd built from them. Each call therefore yields a fresh task object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

public final class zzbqe implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;

  public zzbqe(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow paramsProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = paramsProvider;
    this.zzd = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    Map<String, Object> params = (Map<String, Object>) zzc.zza();
    zzbsc tracker = (zzbsc) zzd.zza();
    return new zzbqd(builder, resolver, params, tracker);
  }
}
