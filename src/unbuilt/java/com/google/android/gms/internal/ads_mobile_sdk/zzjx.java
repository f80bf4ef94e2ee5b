/*
 * Takes a zzait from the zzcow given at construction, rejects null, sends it through zzcoo.zza and
 * returns it unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjx implements zzcoj {
  private final zzcow zza;

  public zzjx(zzcow wrapperProviderParam) {
    zza = wrapperProviderParam;
  }

  @Override
  public final Object zza() {
    // The cast throws ClassCastException if the zzcow yields another type.
    zzait wrapper = (zzait) zza.zza();

    Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    zzcoo.zza(wrapper);
    return wrapper;
  }
}
