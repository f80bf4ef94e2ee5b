/*
 * On each zza() call, pulls a builder, resolver, signal type, parameter map and tracker from five
 * providers and returns a new zzbqn built from them.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

public final class zzbqo implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;

  public zzbqo(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow signalTypeProvider,
      zzcow paramsProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = signalTypeProvider;
    this.zzd = paramsProvider;
    this.zze = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    zzbna signalType = (zzbna) zzc.zza();
    Map<String, Object> params = (Map<String, Object>) zzd.zza();
    zzbsc tracker = (zzbsc) zze.zza();
    return new zzbqn(builder, resolver, signalType, params, tracker);
  }
}
