/*
 * Creates a zzazz on each zza() call from eight sources: a Context, a zzvc, a zzblv, a zzbak, a
 * zzaza and three Strings, all resolved in constructor order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzazz} */
public final class zzbab implements zzcoj {

  @Override
  public final Object zza() {
    // The last three arguments are all Strings from separate sources, so swapping zzf, zzg or zzh
    // would still compile but would hand zzazz the wrong values.
    return new zzazz(
        (Context) zza.zza(),
        (zzvc) zzb.zza(),
        (zzblv) zzc.zza(),
        (zzbak) zzd.zza(),
        (zzaza) zze.zza(),
        (String) zzf.zza(),
        (String) zzg.zza(),
        (String) zzh.zza()
    );
  }

  public zzbab(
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
