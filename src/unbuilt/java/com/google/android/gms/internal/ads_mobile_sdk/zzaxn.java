/*
 * Wraps the zzavf from signalSourceProvider in a new zzasv set REQUIRED, SEQUENTIAL, BACKGROUND
 * and FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxn implements zzcoj {
  private final zzcow zza;

  public zzaxn(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzavf signalSource = (zzavf) zza.zza();
    // A null source fails here with a NullPointerException labelled experimentIdsSignalSource.
    Intrinsics.checkNotNull(signalSource, "experimentIdsSignalSource");
    return new zzasv(
            signalSource,
            zzasr.REQUIRED,
            zzasq.SEQUENTIAL,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
