/*
 * Factory that produces a new zzja on every zza call from seven inputs: the first provider is
 * passed on unresolved, and the rest are resolved here.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzjb implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;

  public zzjb(
      zzcow componentProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow baseRequestProviderParam,
      zzcow clockProviderParam,
      zzcow requestModeProviderParam,
      zzcow requestIdProviderParam,
      zzcow adTypeProviderParam) {
    zza = componentProviderParam;
    zzb = traceMetaSetProviderParam;
    zzc = baseRequestProviderParam;
    zzd = clockProviderParam;
    zze = requestModeProviderParam;
    zzf = requestIdProviderParam;
    zzg = adTypeProviderParam;
  }

  @Override
  public final Object zza() {
    zzcow defaultValue = zza;
    // This line and the start time below both cast the stored provider, so zzb must be a zzbat and
    // zzd a zzaoc.
    zzbai traceMetaSet = ((zzbat) zzb).zza();

    BaseRequest baseRequest = (BaseRequest) zzc.zza();

    long startTime = ((zzaoc) zzd).zza();

    // Unboxed from an Integer, so a null result throws NullPointerException.
    int requestMode = (int) zze.zza();

    String requestId = (String) zzf.zza();

    zznh adType = (zznh) zzg.zza();
    return new zzja(
        defaultValue, traceMetaSet, baseRequest, startTime, requestMode, requestId, adType);
  }
}
