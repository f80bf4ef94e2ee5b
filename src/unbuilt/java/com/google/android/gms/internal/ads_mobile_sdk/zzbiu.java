/*
 * Creates a new zzbit on each zza call. The first seven providers are resolved in field order and
 * cast to Context, zzvc, zzbcv, zzbfd, zzbav, zzrv and zzayk. The eighth and ninth providers are
 * passed along unresolved, so this call does nothing to obtain their values. Constructor argument
 * order therefore decides both the casts and which two providers stay unresolved.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzbiu implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  private final zzcow zzc;

  private final zzcow zzd;

  private final zzcow zze;

  private final zzcow zzf;

  private final zzcow zzg;

  private final zzcow zzh;

  private final zzcow zzi;

  public zzbiu(
      zzcow contextProvider,
      zzcow secondProvider,
      zzcow thirdProvider,
      zzcow fourthProvider,
      zzcow fifthProvider,
      zzcow sixthProvider,
      zzcow seventhProvider,
      zzcow eighthProvider,
      zzcow ninthProvider) {
    this.zza = contextProvider;
    this.zzb = secondProvider;
    this.zzc = thirdProvider;
    this.zzd = fourthProvider;
    this.zze = fifthProvider;
    this.zzf = sixthProvider;
    this.zzg = seventhProvider;
    this.zzh = eighthProvider;
    this.zzi = ninthProvider;
  }

  @Override
  public final Object zza() {
    // The first constructor argument must yield a Context, or this cast throws ClassCastException
    // before any other provider is touched.
    Context context = (Context) zza.zza();
    zzvc second = (zzvc) zzb.zza();
    zzbcv third = (zzbcv) zzc.zza();
    zzbfd fourth = (zzbfd) zzd.zza();
    zzbav fifth = (zzbav) zze.zza();
    zzrv sixth = (zzrv) zzf.zza();
    zzayk seventh = (zzayk) zzg.zza();
    // The last two providers are handed over as they are, not resolved here.
    zzcow eighth = this.zzh;
    zzcow ninth = this.zzi;
    return new zzbit(context, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
  }
}
