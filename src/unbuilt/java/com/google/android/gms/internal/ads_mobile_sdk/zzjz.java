/*
 * Behaves like zziz: gets a zzank from the stored zzcow, rejects null, passes it to zzcoo.zza,
 * returns it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjz implements zzcoj {
  private final zzcow zza;

  public zzjz(zzcow rendererProviderParam) {
    zza = rendererProviderParam;
  }

  @Override
  public final Object zza() {
    zzank renderer = (zzank) zza.zza();

    // This runs first, so zzcoo.zza only ever receives a non-null renderer.
    Intrinsics.checkNotNullParameter(renderer, "renderer");
    zzcoo.zza(renderer);
    return renderer;
  }
}
