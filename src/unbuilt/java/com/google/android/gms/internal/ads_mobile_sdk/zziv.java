/*
 * Hands out the zzir that the zzcow given at construction yields, null-checking it and passing it
 * through zzcoo.zza first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zziv implements zzcoj {
  private final zzcow zza;

  public zziv(zzcow rendererProviderParam) {
    zza = rendererProviderParam;
  }

  @Override
  public final Object zza() {
    // Any other type throws ClassCastException here.
    zzir appOpenAdRenderer = (zzir) zza.zza();

    Intrinsics.checkNotNullParameter(appOpenAdRenderer, "appOpenAdRenderer");
    zzcoo.zza(appOpenAdRenderer);
    return appOpenAdRenderer;
  }
}
