/*
 * Creates a zzbds on each zza() call from a String, a zzqk and a zzbcv, resolved from its three
 * sources in constructor order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzbds} */
public final class zzbdt implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbds(
        (String) zza.zza(),
        (zzqk) zzb.zza(),
        (zzbcv) zzc.zza());
  }

  public zzbdt(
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
