/*
 * Returns a zzamy from the held zzcow with the same checks as zziy: reject null, call zzcoo.zza,
 * return it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjy implements zzcoj {
  private final zzcow zza;

  public zzjy(zzcow rendererProviderParam) {
    zza = rendererProviderParam;
  }

  @Override
  public final Object zza() {
    // Nothing is stored, so every call asks the zzcow again.
    zzamy renderer = (zzamy) zza.zza();

    Intrinsics.checkNotNullParameter(renderer, "renderer");
    zzcoo.zza(renderer);
    return renderer;
  }
}
