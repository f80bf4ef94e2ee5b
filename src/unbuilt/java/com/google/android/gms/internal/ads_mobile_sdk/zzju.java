/*
 * Each call pulls a zzjq from the zzcow given at construction, rejects null, runs it through
 * zzcoo.zza and returns it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzju implements zzcoj {
  private final zzcow zza;

  public zzju(zzcow rendererProviderParam) {
    zza = rendererProviderParam;
  }

  @Override
  public final Object zza() {
    // Any other result type throws ClassCastException before the null check runs.
    zzjq bannerAdRenderer = (zzjq) zza.zza();

    Intrinsics.checkNotNullParameter(bannerAdRenderer, "bannerAdRenderer");
    zzcoo.zza(bannerAdRenderer);
    return bannerAdRenderer;
  }
}
