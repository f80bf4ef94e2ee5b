/*
 * Wraps the zzatn from signalSourceProvider in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * MEDIUM, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxc implements zzcoj {
  private final zzcow zza;

  public zzaxc(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzatn signalSource = (zzatn) zza.zza();
    Intrinsics.checkNotNull(signalSource, "adIdInfoSignalSource");
    // No other wrapper here passes MEDIUM; the rest pass FAST, SLOW or SUPER_SLOW.
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.MEDIUM,
            null);
  }
}
