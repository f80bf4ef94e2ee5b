/*
 * Wraps the zzavw type that zzavx builds in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxr implements zzcoj {
  private final zzcow zza;

  public zzaxr(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzavw signalSource = (zzavw) zza.zza();
    // A null source fails here with a NullPointerException labelled perAppIdV1SignalSource.
    Intrinsics.checkNotNull(signalSource, "perAppIdV1SignalSource");
    return new zzasv(
            signalSource,
                zzasr.OPTIONAL,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
