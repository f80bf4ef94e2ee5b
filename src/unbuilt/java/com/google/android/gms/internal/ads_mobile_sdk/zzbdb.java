/*
 * Builds a zzbda on each call from a zzvc, a zzoq and a wrapped third dependency.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzbda} */
public final class zzbdb implements zzcoj {

  @Override
  public final Object zza() {
    // The third source is not resolved here; it is passed through zzcor.zza and then zzcoi.zzc,
    // and zzbda receives whatever that returns.
    return new zzbda(
        (zzvc) zza.zza(),
        (zzoq) zzb.zza(),
        zzcoi.zzc(zzcor.zza(zzc)));
  }

  public zzbdb(
      zzcow zza,
      zzcow zzb,
      zzcow zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
}
