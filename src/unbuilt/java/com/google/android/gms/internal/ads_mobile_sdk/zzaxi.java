/*
 * Wraps the zzaui from signalSourceProvider in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxi implements zzcoj {
  private final zzcow zza;

  public zzaxi(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzaui signalSource = (zzaui) zza.zza();
    // A null source fails here with a NullPointerException labelled adapterVersionsSignalSource.
    Intrinsics.checkNotNull(signalSource, "adapterVersionsSignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
