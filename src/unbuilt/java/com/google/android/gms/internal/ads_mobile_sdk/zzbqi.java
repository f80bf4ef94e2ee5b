/*
 * On each zza() call, pulls a builder, resolver, parameter map, Context and tracker from five
 * providers and returns a new zzbqh. The argument order matches that constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.Map;

public final class zzbqi implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;

  public zzbqi(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow paramsProvider,
      zzcow contextProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = paramsProvider;
    this.zzd = contextProvider;
    this.zze = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    Map<String, Object> params = (Map<String, Object>) zzc.zza();
    Context context = (Context) zzd.zza();
    zzbsc tracker = (zzbsc) zze.zza();
    return new zzbqh(builder, resolver, params, context, tracker);
  }
}
