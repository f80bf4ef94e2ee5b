/*
 * Builds a new zzawr from the zzqk that consentManagerProvider supplies, once per zza() call;
 * zzaxx wraps zzawr instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaws implements zzcoj {
  private final zzcow zza;

  public zzaws(
    zzcow consentManagerProvider) {
    this.zza = consentManagerProvider;
  }

  @Override
  public final Object zza() {
    zzqk consentManager = (zzqk) zza.zza();
    return new zzawr(consentManager);
  }
}
