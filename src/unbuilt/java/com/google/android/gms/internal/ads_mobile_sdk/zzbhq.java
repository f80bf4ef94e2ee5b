/*
 * On each zza call, resolves three providers in order, casting the results to zzbav, zzbcz and
 * zzrv, and passes them to a new zzbhp. The constructor's argument order must match those types,
 * or a cast throws ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbhq implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  private final zzcow zzc;

  public zzbhq(
      zzcow firstProvider,
      zzcow secondProvider,
      zzcow thirdProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
    this.zzc = thirdProvider;
  }

  @Override
  public final Object zza() {
    zzbav first = (zzbav) zza.zza();
    zzbcz second = (zzbcz) zzb.zza();
    zzrv third = (zzrv) zzc.zza();
    return new zzbhp(first, second, third);
  }
}
