/*
 * Wraps the zzavs that zzavt builds, as returned by signalSourceProvider, in a new zzasv set
 * REQUIRED, ASYNC, BACKGROUND and FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxq implements zzcoj {
  private final zzcow zza;

  public zzaxq(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzavs signalSource = (zzavs) zza.zza();
    // A null source fails here with a NullPointerException labelled packageInfoSignalSource.
    Intrinsics.checkNotNull(signalSource, "packageInfoSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
