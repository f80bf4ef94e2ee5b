/*
 * On each zza call, resolves a zzqk and a zzazw from the two providers in order and passes them to
 * a new zzbjb.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbjc implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  public zzbjc(
      zzcow firstProvider,
      zzcow secondProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
  }

  @Override
  public final Object zza() {
    zzqk first = (zzqk) zza.zza();
    zzazw second = (zzazw) zzb.zza();
    return new zzbjb(first, second);
  }
}
