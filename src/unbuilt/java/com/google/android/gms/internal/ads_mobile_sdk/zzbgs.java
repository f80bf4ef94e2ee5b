/*
 * Creates a zzbgr on each zza() call from ten sources: a Context, two j_2 values, two h0_2 values,
 * a zzazq, a zzbav, a zzazw, a zzbcv, and a tenth source that is wrapped instead of resolved.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import lb.j_2;

import me.h0_2;

/** Provider for {@link zzbgr} */
public final class zzbgs implements zzcoj {

  @Override
  public final Object zza() {
    // zzb and zze both yield j_2, and zzc and zzd both yield h0_2, so swapping either pair still
    // compiles but passes the values to the wrong parameters.
    return new zzbgr(
        (Context) zza.zza(),
        (j_2) zzb.zza(),
        (h0_2) zzc.zza(),
        (h0_2) zzd.zza(),
        (j_2) zze.zza(),
        (zzazq) zzf.zza(),
        (zzbav) zzg.zza(),
        (zzazw) zzh.zza(),
        (zzbcv) zzi.zza(),
        zzcoi.zzc(zzcor.zza(zzj)));
  }

  public zzbgs(
      zzcow zza,
      zzcow zzb,
      zzcow zzc,
      zzcow zzd,
      zzcow zze,
      zzcow zzf,
      zzcow zzg,
      zzcow zzh,
      zzcow zzi,
      zzcow zzj) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;
  private final zzcow zzj;
}
