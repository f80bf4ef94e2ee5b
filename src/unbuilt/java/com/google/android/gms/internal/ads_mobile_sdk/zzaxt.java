/*
 * Wraps the zzawd type that zzawe builds in a new zzasv set REQUIRED, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxt implements zzcoj {
  private final zzcow zza;

  public zzaxt(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawd signalSource = (zzawd) zza.zza();
    // A null source fails here with a NullPointerException labelled qualitySignalSource.
    Intrinsics.checkNotNull(signalSource, "qualitySignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
