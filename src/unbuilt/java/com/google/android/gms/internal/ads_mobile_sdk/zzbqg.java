/*
 * On each zza() call, pulls a builder, resolver, Context and tracker from four providers and
 * returns a new zzbqf. No task is reused between calls.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzbqg implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;

  public zzbqg(
      zzcow builderProvider,
      zzcow resolverProvider,
      zzcow contextProvider,
      zzcow trackerProvider) {
    this.zza = builderProvider;
    this.zzb = resolverProvider;
    this.zzc = contextProvider;
    this.zzd = trackerProvider;
  }

  @Override
  public final Object zza() {
    zzn builder = (zzn) zza.zza();
    zzbph resolver = (zzbph) zzb.zza();
    Context context = (Context) zzc.zza();
    zzbsc tracker = (zzbsc) zzd.zza();
    return new zzbqf(builder, resolver, context, tracker);
  }
}
