/*
 * Wraps the zzayc type that zzayd builds in a new zzasv set REQUIRED, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxz implements zzcoj {
  private final zzcow zza;

  public zzaxz(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzayc signalSource = (zzayc) zza.zza();
    // A null source fails here with a NullPointerException labelled staticDeviceSignalSource.
    Intrinsics.checkNotNull(signalSource, "staticDeviceSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
