/*
 * On each zza() call, pulls a builder, resolver, signal type, Context, parameter map and tracker
 * from six providers and returns a new zzbqj. The argument order matches that constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.Map;

public final class zzbqk implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;

  public zzbqk(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow signalTypeProvider,
      zzcow contextProvider,
      zzcow paramsProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = signalTypeProvider;
    this.zzd = contextProvider;
    this.zze = paramsProvider;
    this.zzf = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    zzbna signalType = (zzbna) zzc.zza();
    Context context = (Context) zzd.zza();
    Map<String, Object> params = (Map<String, Object>) zze.zza();
    zzbsc tracker = (zzbsc) zzf.zza();
    return new zzbqj(
        builder, resolver, signalType, context, params, tracker);
  }
}
