/*
 * Factory that, on each zza call, builds a new zzjq from sixteen inputs. Fifteen are resolved now
 * from their providers and cast to the expected types, while the second provider, zzb, is passed
 * through as a provider so zzjq controls whether and when it is resolved. The trace metadata is
 * read by casting provider zzh to zzbat, and the start time and request mode are unboxed from
 * boxed Long and Integer values.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import me.h0_2;

public final class zzjr implements zzcoj {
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
  private final zzcow zzo;
  private final zzcow zzp;

  public zzjr(
      zzcow contextProviderParam,
      zzcow bannerProviderParam,
      zzcow csiTickerProviderParam,
      zzcow webViewFactoryProviderParam,
      zzcow refreshEventsProviderParam,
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
    zza = contextProviderParam;
    zzb = bannerProviderParam;
    zzc = csiTickerProviderParam;
    zzd = webViewFactoryProviderParam;
    zze = refreshEventsProviderParam;
    zzf = scopeProviderParam;
    zzg = adRenderSettingsProviderParam;
    zzh = traceMetaSetProviderParam;
    zzi = baseRequestProviderParam;
    zzj = adTypeProviderParam;
    zzk = startTimeMillisProviderParam;
    zzl = requestModeProviderParam;
    zzm = adConfigurationProviderParam;
    zzn = commonConfigurationProviderParam;
    zzo = serverTransactionProviderParam;
    zzp = uniqueRenderIdProviderParam;
  }

  @Override
  public final Object zza() {
    Context context = (Context) zza.zza();
    // Kept as a provider reference instead of calling its zza, which leaves creating its value to
    // zzjq.
    zzcow bannerProvider = this.zzb;

    zzbbi csiTicker = (zzbbi) zzc.zza();

    zzbgm webViewFactoryDelegate =
        (zzbgm) zzd.zza();

    zzlq refreshEvents = (zzlq) zze.zza();

    h0_2 scope = (h0_2) zzf.zza();

    zzmo adRenderSettings = (zzmo) zzg.zza();

    // Casts the field, so zzh must itself be a zzbat or this throws ClassCastException.
    zzbai traceMetaSet = ((zzbat) zzh).zza();

    BaseRequest baseRequest = (BaseRequest) zzi.zza();

    zznh adType = (zznh) zzj.zza();

    // Unboxing casts here and on the next statement throw NullPointerException on null, and
    // ClassCastException if the result is not a Long or, for the next one, not an Integer.
    long startTimeMillis = (long) zzk.zza();

    int requestMode = (int) zzl.zza();

    zzma adConfiguration = (zzma) zzm.zza();

    zzmx commonConfiguration =
        (zzmx) zzn.zza();

    zznq serverTransaction = (zznq) zzo.zza();

    String uniqueRenderId = (String) zzp.zza();
    zzcow dependencyProvider = bannerProvider;
    // Arguments follow the order of the fields zza through zzp, with the unresolved banner
    // provider in second place.
    return new zzjq(
        context,
        dependencyProvider,
        csiTicker,
        webViewFactoryDelegate,
        refreshEvents,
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
