/*
 * Wraps the zzayf from signalSourceProvider, the type zzayg builds, in a new zzasv set OPTIONAL,
 * ASYNC, BACKGROUND and FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxb implements zzcoj {
  private final zzcow zza;

  public zzaxb(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzayf signalSource = (zzayf) zza.zza();
    // A null source fails here with a NullPointerException labelled telephonySignalSource.
    Intrinsics.checkNotNull(signalSource, "telephonySignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
