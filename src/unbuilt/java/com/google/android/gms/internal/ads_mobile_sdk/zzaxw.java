/*
 * Wraps the zzawn type that zzawo builds in a new zzasv set REQUIRED, SEQUENTIAL, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxw implements zzcoj {
  private final zzcow zza;

  public zzaxw(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawn signalSource = (zzawn) zza.zza();
    // A null source fails here with a NullPointerException labelled sdkEnvironmentSignalSource.
    Intrinsics.checkNotNull(signalSource, "sdkEnvironmentSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
