/*
 * Builds a new zzawa from the zzqk that consentManagerProvider supplies, once per zza() call;
 * zzaxs wraps zzawa instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzawb implements zzcoj {
  private final zzcow zza;

  public zzawb(
      zzcow consentManagerProvider) {
    this.zza = consentManagerProvider;
  }

  @Override
  public final Object zza() {
    zzqk consentManager = (zzqk) zza.zza();
    return new zzawa(consentManager);
  }
}
