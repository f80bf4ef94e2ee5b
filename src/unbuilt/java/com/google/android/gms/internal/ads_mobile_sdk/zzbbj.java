/*
 * Creates a zzbbi on each zza() call from eight sources: an h0_2, a Context, a zzvc, a zzblv, a
 * zzbej, a zznh, a zzbbr and a zzmx.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import me.h0_2;

/** Provider for {@link zzbbi} */
public final class zzbbj implements zzcoj {

  @Override
  public final Object zza() {
    // Unlike most providers here, the Context is the second argument and the h0_2 the first, so
    // the wiring order of zza and zzb must follow that.
    return new zzbbi(
        (h0_2) zza.zza(),
        (Context) zzb.zza(),
        (zzvc) zzc.zza(),
        (zzblv) zzd.zza(),
        (zzbej) zze.zza(),
        (zznh) zzf.zza(),
        (zzbbr) zzg.zza(),
        (zzmx) zzh.zza());
  }

  public zzbbj(
      zzcow zza,
      zzcow zzb,
      zzcow zzc,
      zzcow zzd,
      zzcow zze,
      zzcow zzf,
      zzcow zzg,
      zzcow zzh) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
}
