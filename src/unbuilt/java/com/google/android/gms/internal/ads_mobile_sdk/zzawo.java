/*
 * Builds a new zzawn, the type zzaxw wraps, from two Strings, a zzvc, a Context and a zzbcv on
 * each zza() call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzawo implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;

  public zzawo(
      zzcow firstStringProvider,
      zzcow flagsProvider,
      zzcow contextProvider,
      zzcow gmaUtilProvider,
      zzcow secondStringProvider) {
    this.zza = firstStringProvider;
    this.zzb = flagsProvider;
    this.zzc = contextProvider;
    this.zzd = gmaUtilProvider;
    this.zze = secondStringProvider;
  }

  @Override
  public final Object zza() {
    // Both String providers yield the same type, so swapping firstStringProvider and
    // secondStringProvider would still pass every cast and hand zzawn its two Strings in the wrong
    // order.
    String firstString = (String) zza.zza();
    zzvc flags = (zzvc) zzb.zza();
    Context context = (Context) zzc.zza();
    zzbcv gmaUtil = (zzbcv) zzd.zza();
    String secondString = (String) zze.zza();
    return new zzawn(firstString, flags, context, gmaUtil, secondString);
  }
}
