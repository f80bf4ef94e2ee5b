/*
 * Builds a new zzayf, the type zzaxb wraps, from the zzbeb that networkStateMonitorProvider
 * supplies, once per zza() call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzayg implements zzcoj {
  private final zzcow zza;

  public zzayg(
      zzcow networkStateMonitorProvider) {
    this.zza = networkStateMonitorProvider;
  }

  @Override
  public final Object zza() {
    zzbeb networkStateMonitor = (zzbeb) zza.zza();
    return new zzayf(networkStateMonitor);
  }
}
