/*
 * Factory that builds a new zzjh per zza call from nine inputs. Eight are resolved from their
 * providers here, while the last provider, zzi, is passed through unresolved so zzjh can draw from
 * it later. The two h0_2 values come from separate providers and stay in constructor order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import me.h0_2;

public final class zzji implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;

  public zzji(
      zzcow scopeProviderParam,
      zzcow uiScopeProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow executorFlagsProviderParam,
      zzcow rootTraceCreatorProviderParam,
      zzcow nameProviderParam,
      zzcow adTypeProviderParam,
      zzcow adRequestProviderParam,
      zzcow extraProviderParam) {
    zza = scopeProviderParam;
    zzb = uiScopeProviderParam;
    zzc = traceMetaSetProviderParam;
    zzd = executorFlagsProviderParam;
    zze = rootTraceCreatorProviderParam;
    zzf = nameProviderParam;
    zzg = adTypeProviderParam;
    zzh = adRequestProviderParam;
    zzi = extraProviderParam;
  }

  @Override
  public final Object zza() {
    h0_2 scope = (h0_2) zza.zza();

    h0_2 uiScope = (h0_2) zzb.zza();

    // zzc is cast to zzbat as a provider object, so it must be one or this throws
    // ClassCastException.
    zzbai traceMetaSet = ((zzbat) zzc).zza();

    zzvc executorFlags = (zzvc) zzd.zza();

    zzazq rootTraceCreator = (zzazq) zze.zza();

    // The value from zzf is stored as a String without other checks, and a non-String result fails
    // the cast.
    String tagForChildDirectedTreatment = (String) zzf.zza();

    zznh adType = (zznh) zzg.zza();

    AdRequest adRequest = (AdRequest) zzh.zza();

    zzcow dependencyProvider = zzi;
    return new zzjh(
        scope,
        uiScope,
        traceMetaSet,
        executorFlags,
        rootTraceCreator,
        tagForChildDirectedTreatment,
        adType,
        adRequest,
        dependencyProvider);
  }
}
