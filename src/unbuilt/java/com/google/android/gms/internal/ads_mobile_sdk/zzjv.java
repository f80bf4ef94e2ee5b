/*
 * Hands back a zzaiv from the held zzcow after a null check and a call to zzcoo.zza on it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjv implements zzcoj {
  private final zzcow zza;

  public zzjv(zzcow wrapperProviderParam) {
    zza = wrapperProviderParam;
  }

  @Override
  public final Object zza() {
    // No caching here, so each call asks the zzcow afresh.
    zzaiv wrapper = (zzaiv) zza.zza();

    Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    zzcoo.zza(wrapper);
    return wrapper;
  }
}
