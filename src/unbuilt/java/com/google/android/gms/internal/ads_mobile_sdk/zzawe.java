/*
 * Builds a new zzawd, the type zzaxt wraps, from a zzob, a zznt and a BaseRequest on each zza()
 * call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzawe implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;

  public zzawe(
          zzcow requestStatsProvider,
          zzcow adUnitStatsTrackerProvider,
          zzcow requestProvider) {
    this.zza = requestStatsProvider;
    this.zzb = adUnitStatsTrackerProvider;
    this.zzc = requestProvider;
  }

  @Override
  public final Object zza() {
    // The providers are read in field order, so constructor arguments must keep that order;
    // swapping two still compiles but throws ClassCastException only when zza() runs.
    zzob requestStats = (zzob) zza.zza();
    zznt adUnitStatsTracker = (zznt) zzb.zza();
    BaseRequest request = (BaseRequest) zzc.zza();
    return new zzawd(requestStats, adUnitStatsTracker, request);
  }
}
