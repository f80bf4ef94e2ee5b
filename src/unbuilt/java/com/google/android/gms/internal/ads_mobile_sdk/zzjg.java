/*
 * Factory that wraps the resolved zzaul in a new zzasv with fixed enum settings and a null final
 * argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzjg implements zzcoj {
  private final zzcow zza;

  public zzjg(zzcow appOpenSignalSourceProviderParam) {
    zza = appOpenSignalSourceProviderParam;
  }

  @Override
  public final Object zza() {
    zzaul appOpenSignalSource = (zzaul) zza.zza();

    // Throws NullPointerException if the provider returned null, before any zzasv is built.
    Intrinsics.checkNotNullParameter(appOpenSignalSource, "appOpenSignalSource");
    return new zzasv(
        appOpenSignalSource,
        zzasr.OPTIONAL,
        zzasq.SEQUENTIAL,
        zzass.BACKGROUND,
        zzasw.FAST,
        null);
  }
}
