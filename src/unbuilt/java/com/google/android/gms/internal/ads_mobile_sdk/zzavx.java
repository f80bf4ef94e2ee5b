/*
 * Builds a new zzavw from the zzqk that consentManagerProvider supplies, once per zza() call;
 * zzaxr wraps zzavw instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzavx implements zzcoj {
  private final zzcow zza;

  public zzavx(
    zzcow consentManagerProvider) {
    this.zza = consentManagerProvider;
  }

  @Override
  public final Object zza() {
    zzqk consentManager = (zzqk) zza.zza();
    return new zzavw(consentManager);
  }
}
