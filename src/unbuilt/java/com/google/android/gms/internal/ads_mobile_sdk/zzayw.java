/*
 * Creates a fresh zzayv each time zza() runs, resolving a j_2, a zzayn, a zzblv and a zzvc from
 * the four sources in the order the constructor received them.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lb.j_2;

/** Provider for {@link zzayv} */
public final class zzayw implements zzcoj {

  @Override
  public final Object zza() {
    return new zzayv(
        (j_2) zza.zza(),
        (zzayn) zzb.zza(),
        (zzblv) zzc.zza(),
        (zzvc) zzd.zza());
  }

  public zzayw(
      zzcow zza,
      zzcow zzb,
      zzcow zzc,
      zzcow zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
}
