/*
 * On each zza call, resolves three providers in order, casting the results to zzazw, j_2 and zzma,
 * and passes them to a new zzbjf. A provider that yields the wrong type fails its cast with
 * ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lb.j_2;

public final class zzbjg implements zzcoj {
  private final zzcow zza;

  private final zzcow zzb;

  private final zzcow zzc;

  public zzbjg(
      zzcow firstProvider,
      zzcow secondProvider,
      zzcow thirdProvider) {
    this.zza = firstProvider;
    this.zzb = secondProvider;
    this.zzc = thirdProvider;
  }

  @Override
  public final Object zza() {
    zzazw first = (zzazw) zza.zza();
    j_2 second = (j_2) zzb.zza();
    zzma third = (zzma) zzc.zza();
    return new zzbjf(first, second, third);
  }
}
