/*
 * Creates a zzbav on each zza() call from six sources, resolved in order: a Context, a zzvc, a
 * zzbcv, a zzayk, a zzoq and a String.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzbav} */
public final class zzbaw implements zzcoj {

  @Override
  public final Object zza() {
    // Arguments are positional, so the constructor's parameter order must match the order in which
    // the sources were wired in.
    return new zzbav(
        (Context) zza.zza(),
        (zzvc) zzb.zza(),
        (zzbcv) zzc.zza(),
        (zzayk) zzd.zza(),
        (zzoq) zze.zza(),
        (String) zzf.zza());
  }

  public zzbaw(
      zzcow zza,
      zzcow zzb,
      zzcow zzc,
      zzcow zzd,
      zzcow zze,
      zzcow zzf) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
}
