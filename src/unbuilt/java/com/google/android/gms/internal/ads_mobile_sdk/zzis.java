/*
 * Factory that assembles a new zzir from fourteen inputs on each zza call. Thirteen providers are
 * resolved eagerly and cast to the types zzir takes, while the first provider, zza, is handed over
 * unresolved so zzir decides if and when to call it. The trace metadata provider is cast to zzbat
 * and read through it, and the start time and request mode are unboxed from Long and Integer.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import me.h0_2;

public final class zzis implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;
  private final zzcow zzj;
  private final zzcow zzk;
  private final zzcow zzl;
  private final zzcow zzm;
  private final zzcow zzn;

  public zzis(
      zzcow providerParam,
      zzcow csiTickerProviderParam,
      zzcow webViewFactoryProviderParam,
      zzcow scopeProviderParam,
      zzcow adRenderSettingsProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow baseRequestProviderParam,
      zzcow adTypeProviderParam,
      zzcow startTimeMillisProviderParam,
      zzcow requestModeProviderParam,
      zzcow adConfigurationProviderParam,
      zzcow commonConfigurationProviderParam,
      zzcow serverTransactionProviderParam,
      zzcow uniqueRenderIdProviderParam) {
    zza = providerParam;
    zzb = csiTickerProviderParam;
    zzc = webViewFactoryProviderParam;
    zzd = scopeProviderParam;
    zze = adRenderSettingsProviderParam;
    zzf = traceMetaSetProviderParam;
    zzg = baseRequestProviderParam;
    zzh = adTypeProviderParam;
    zzi = startTimeMillisProviderParam;
    zzj = requestModeProviderParam;
    zzk = adConfigurationProviderParam;
    zzl = commonConfigurationProviderParam;
    zzm = serverTransactionProviderParam;
    zzn = uniqueRenderIdProviderParam;
  }

  @Override
  public final Object zza() {
    zzbbi csiTicker = (zzbbi) zzb.zza();

    zzbgm webViewFactoryDelegate =
        (zzbgm) zzc.zza();

    h0_2 scope = (h0_2) zzd.zza();

    zzmo adRenderSettings = (zzmo) zze.zza();

    // Casts the provider itself, so zzf must hold a zzbat or the cast throws ClassCastException.
    zzbai traceMetaSet = ((zzbat) zzf).zza();

    BaseRequest baseRequest = (BaseRequest) zzg.zza();

    zznh adType = (zznh) zzh.zza();

    // Unboxing casts here and below: a null or differently boxed result throws at runtime, so this
    // provider must return a Long and the next one an Integer.
    long startTimeMillis = (long) zzi.zza();

    int requestMode = (int) zzj.zza();

    zzma adConfiguration = (zzma) zzk.zza();

    zzmx commonConfiguration = (zzmx) zzl.zza();

    zznq serverTransaction = (zznq) zzm.zza();

    String uniqueRenderId = (String) zzn.zza();

    // zza is passed as a provider, not as its value, so this call creates no instance from it.
    return new zzir(
        zza,
        csiTicker,
        webViewFactoryDelegate,
        scope,
        adRenderSettings,
        traceMetaSet,
        baseRequest,
        adType,
        startTimeMillis,
        requestMode,
        adConfiguration,
        commonConfiguration,
        serverTransaction,
        uniqueRenderId);
  }
}
