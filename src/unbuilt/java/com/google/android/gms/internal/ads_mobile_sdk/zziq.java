/*
 * Factory that builds a new zzip from a zzbfd and an h0_2, each resolved from its provider on
 * every zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class zziq implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;

  public zziq(
      zzcow gmaWebViewProviderParam, zzcow scopeProviderParam) {
    zza = gmaWebViewProviderParam;
    zzb = scopeProviderParam;
  }

  @Override
  public final Object zza() {
    zzbfd gmaWebView = (zzbfd) zza.zza();

    h0_2 scope = (h0_2) zzb.zza();

    return new zzip(gmaWebView, scope);
  }
}
