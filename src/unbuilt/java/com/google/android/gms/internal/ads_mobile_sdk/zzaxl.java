/*
 * Wraps the zzauy from signalSourceProvider in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxl implements zzcoj {
  private final zzcow zza;

  public zzaxl(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzauy signalSource = (zzauy) zza.zza();
    // A null source fails here with a NullPointerException labelled batterySignalSource.
    Intrinsics.checkNotNull(signalSource, "batterySignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
