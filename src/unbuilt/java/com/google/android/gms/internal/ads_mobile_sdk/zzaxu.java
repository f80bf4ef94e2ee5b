/*
 * Wraps the zzawg type that zzawh builds in a new zzasv set REQUIRED, SEQUENTIAL, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxu implements zzcoj {
  private final zzcow zza;

  public zzaxu(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawg signalSource = (zzawg) zza.zza();
    // A null source fails here with a NullPointerException labelled requestIdSignalSource.
    Intrinsics.checkNotNull(signalSource, "requestIdSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
