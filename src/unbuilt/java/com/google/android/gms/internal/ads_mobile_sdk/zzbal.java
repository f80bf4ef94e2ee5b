/*
 * Builds a zzbak on each call, resolving a zzbcz and a zzvc from the second and third sources.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzbak} */
public final class zzbal implements zzcoj {

  @Override
  public final Object zza() {
    // The first source is handed over unresolved, so zzbak gets the zzcow object itself and not
    // its value.
    return new zzbak(zza, (zzbcz) zzb.zza(), (zzvc) zzc.zza());
  }

  public zzbal(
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
