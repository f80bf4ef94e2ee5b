/*
 * Wraps the zzawr type that zzaws builds in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxx implements zzcoj {
  private final zzcow zza;

  public zzaxx(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawr signalSource = (zzawr) zza.zza();
    // A null source fails here with a NullPointerException labelled sessionIdSignalSource.
    Intrinsics.checkNotNull(signalSource, "sessionIdSignalSource");
    return new zzasv(
            signalSource,
                zzasr.OPTIONAL,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
