/*
 * Returns the zzaix that the stored zzcow yields, failing on null and passing it through zzcoo.zza
 * first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjw implements zzcoj {
  private final zzcow zza;

  public zzjw(zzcow wrapperProviderParam) {
    zza = wrapperProviderParam;
  }

  @Override
  public final Object zza() {
    zzaix wrapper = (zzaix) zza.zza();

    // This check runs before zzcoo.zza, which therefore never sees null.
    Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    zzcoo.zza(wrapper);
    return wrapper;
  }
}
