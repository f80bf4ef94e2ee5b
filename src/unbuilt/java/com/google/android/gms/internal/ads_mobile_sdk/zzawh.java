/*
 * Builds a new zzawg from the String that requestIdProvider supplies, once per zza() call; zzaxu
 * wraps zzawg instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzawh implements zzcoj {
  private final zzcow zza;

  public zzawh(
      zzcow requestIdProvider) {
    this.zza = requestIdProvider;
  }

  @Override
  public final Object zza() {
    String requestId = (String) zza.zza();
    return new zzawg(requestId);
  }
}
