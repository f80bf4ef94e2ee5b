/*
 * Factory that, on each call, reads the zzrv from its provider and wraps it in a new zzht.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzhu implements zzcoj {
  private final zzcow zza;

  public zzhu(zzcow emitterProviderParam) {
    zza = emitterProviderParam;
  }

  @Override
  public final Object zza() {
    zzrv adEventEmitter = (zzrv) zza.zza();
    return new zzht(adEventEmitter);
  }
}
