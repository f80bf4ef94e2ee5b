/*
 * Returns a zzaiq from the stored zzcow on each call, after a null check and a pass through
 * zzcoo.zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zziw implements zzcoj {
  private final zzcow zza;

  public zziw(zzcow wrapperProviderParam) {
    zza = wrapperProviderParam;
  }

  @Override
  public final Object zza() {
    zzaiq wrapper = (zzaiq) zza.zza();

    // This check runs first, so zzcoo.zza never receives null.
    Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    zzcoo.zza(wrapper);
    return wrapper;
  }
}
