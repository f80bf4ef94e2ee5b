/*
 * Wraps signalSourceProvider's zzauo in a new zzasv set REQUIRED, ASYNC, BACKGROUND and FAST, with
 * null as the last argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxa implements zzcoj {
  private final zzcow zza;

  public zzaxa(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The provider object itself is cast to zzaup rather than its output, so any other zzcow
    // throws ClassCastException here.
    zzauo signalSource = ((zzaup) zza).zza();
    Intrinsics.checkNotNull(signalSource, "appPermissionsSignalSource");
    return new zzasv(
        signalSource,
        zzasr.REQUIRED,
        zzasq.ASYNC,
        zzass.BACKGROUND,
        zzasw.FAST,
        null);
  }
}
