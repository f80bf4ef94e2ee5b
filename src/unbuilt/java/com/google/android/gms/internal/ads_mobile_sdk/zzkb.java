/*
 * Factory that produces a new zzka on each zza call. The render component provider in zza is
 * forwarded unresolved, while the other eight inputs are resolved now. The trace metadata and
 * render delay come from casting providers zzb and zzf to zzbat and zzaoc and calling their typed
 * zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzkb implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;

  public zzkb(
      zzcow renderComponentProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow baseRequestProviderParam,
      zzcow bannerRequestProviderParam,
      zzcow refreshEventsProviderParam,
      zzcow renderDelayProviderParam,
      zzcow renderFlagsProviderParam,
      zzcow requestIdProviderParam,
      zzcow requestTypeProviderParam) {
    zza = renderComponentProviderParam;
    zzb = traceMetaSetProviderParam;
    zzc = baseRequestProviderParam;
    zzd = bannerRequestProviderParam;
    zze = refreshEventsProviderParam;
    zzf = renderDelayProviderParam;
    zzg = renderFlagsProviderParam;
    zzh = requestIdProviderParam;
    zzi = requestTypeProviderParam;
  }

  @Override
  public final Object zza() {
    zzcow renderComponentProvider = this.zza;

    zzbai traceMetaSet = ((zzbat) zzb).zza();

    BaseRequest baseRequest = (BaseRequest) zzc.zza();

    BannerRequest bannerRequest = (BannerRequest) zzd.zza();

    zzlq refreshEvents = (zzlq) zze.zza();

    // zzf must be a zzaoc instance, and any other provider type makes this cast throw
    // ClassCastException.
    long renderDelayMillis = ((zzaoc) zzf).zza();

    // Unboxed from an Integer, so a null result throws NullPointerException.
    int renderFlags = (int) zzg.zza();

    String requestId = (String) zzh.zza();

    zznh requestType = (zznh) zzi.zza();
    // The provider goes to zzka rather than a resolved component, so no render component is
    // created here.
    zzcow dependencyProvider = renderComponentProvider;
    return new zzka(
        dependencyProvider,
        traceMetaSet,
        baseRequest,
        bannerRequest,
        refreshEvents,
        renderDelayMillis,
        renderFlags,
        requestId,
        requestType);
  }
}
