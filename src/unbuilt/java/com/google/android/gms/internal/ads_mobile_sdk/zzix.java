/*
 * Each zza() call takes a zzain from the held zzcow, rejects null, sends it through zzcoo.zza and
 * returns it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzix implements zzcoj {
  private final zzcow zza;

  public zzix(zzcow wrapperProviderParam) {
    zza = wrapperProviderParam;
  }

  @Override
  public final Object zza() {
    // Nothing is cached, so the zzcow is asked again on every call.
    zzain wrapper = (zzain) zza.zza();

    Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    zzcoo.zza(wrapper);
    return wrapper;
  }
}
