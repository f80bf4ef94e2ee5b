/*
 * Creates a zzbfz on each call from a zzbav, the result of zzbat.zza on the second source, and a
 * zzazq.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzbfz} */
public final class zzbga implements zzcoj {

  @Override
  public final zzbfz zza() {
    return new zzbfz(
        (zzbav) zza.zza(),
        ((zzbat) zzb).zza(),
        (zzazq) zzc.zza());
  }

  public zzbga(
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
