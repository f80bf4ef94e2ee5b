/*
 * Factory that resolves nine providers on each zza call and passes the results, in the same order,
 * to a new zzjc. A String body, two configuration objects, a zzia, an Optional, a zzrv, a zzsb and
 * a zzwf are read through the providers' generic zza and cast, and only the trace metadata is read
 * by casting the provider to zzbat. Because nothing is cached, repeated calls produce distinct
 * zzjc objects with freshly resolved inputs.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class zzjd implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;

  public zzjd(
      zzcow bodyProviderParam,
      zzcow adConfigurationProviderParam,
      zzcow commonConfigurationProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow omidMonitorProviderParam,
      zzcow optionalProviderParam,
      zzcow adEventEmitterProviderParam,
      zzcow eventDispatcherProviderParam,
      zzcow fullscreenHookProviderParam) {
    zza = bodyProviderParam;
    zzb = adConfigurationProviderParam;
    zzc = commonConfigurationProviderParam;
    zzd = traceMetaSetProviderParam;
    zze = omidMonitorProviderParam;
    zzf = optionalProviderParam;
    zzg = adEventEmitterProviderParam;
    zzh = eventDispatcherProviderParam;
    zzi = fullscreenHookProviderParam;
  }

  @Override
  public final Object zza() {
    String body = (String) zza.zza();

    zzma adConfiguration = (zzma) zzb.zza();

    zzmx commonConfiguration = (zzmx) zzc.zza();

    zzbai traceMetaSet = ((zzbat) zzd).zza();

    zzia omidMonitor = (zzia) zze.zza();

    // The Optional is raw, so its element type is not checked here.
    Optional omidAdSessionFactoryOptional = (Optional) zzf.zza();

    zzrv adEventEmitter = (zzrv) zzg.zza();

    zzsb eventDispatcher = (zzsb) zzh.zza();

    zzwf fullscreenActivityHook =
        (zzwf) zzi.zza();
    return new zzjc(
        body,
        adConfiguration,
        commonConfiguration,
        traceMetaSet,
        omidMonitor,
        omidAdSessionFactoryOptional,
        adEventEmitter,
        eventDispatcher,
        fullscreenActivityHook);
  }
}
