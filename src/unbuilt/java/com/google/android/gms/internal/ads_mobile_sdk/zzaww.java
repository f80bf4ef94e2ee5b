/*
 * Builds a new zzawv from the zzqk that consentManagerProvider supplies, once per zza() call;
 * zzaxy wraps zzawv instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaww implements zzcoj {
  private final zzcow zza;

  public zzaww(
          zzcow consentManagerProvider) {
    this.zza = consentManagerProvider;
  }

  @Override
  public final Object zza() {
    zzqk consentManager = (zzqk) zza.zza();
    return new zzawv(consentManager);
  }
}
