/*
 * Wraps the zzatr from signalSourceProvider in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxd implements zzcoj {
  private final zzcow zza;

  public zzaxd(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzatr signalSource = (zzatr) zza.zza();
    // A null source is rejected before any zzasv is built, with a NullPointerException labelled
    // adIdPermissionSignalSource.
    Intrinsics.checkNotNull(signalSource, "adIdPermissionSignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
