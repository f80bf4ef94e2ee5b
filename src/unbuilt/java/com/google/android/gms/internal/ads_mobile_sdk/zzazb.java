/*
 * Builds a zzaza on each call from a zzbcz and a zzvc resolved from the second and third sources.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzaza} */
public final class zzazb implements zzcoj {

  @Override
  public final Object zza() {
    // zza is passed through unresolved, so zzaza receives the source object itself rather than a
    // value read from it.
    return new zzaza(zza, (zzbcz) zzb.zza(), (zzvc) zzc.zza());
  }

  public zzazb(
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
