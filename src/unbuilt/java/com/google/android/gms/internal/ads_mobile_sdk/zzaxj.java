/*
 * Wraps the zzaus from signalSourceProvider in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxj implements zzcoj {
  private final zzcow zza;

  public zzaxj(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzaus signalSource = (zzaus) zza.zza();
    // The check runs before construction so that a null never reaches zzasv; the exception names
    // appSetIdInfoSignalSource.
    Intrinsics.checkNotNull(signalSource, "appSetIdInfoSignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
