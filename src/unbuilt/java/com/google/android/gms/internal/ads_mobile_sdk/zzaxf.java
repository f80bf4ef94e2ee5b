/*
 * Wraps signalSourceProvider's zzaty in a new zzasv set REQUIRED, SEQUENTIAL, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxf implements zzcoj {
  private final zzcow zza;

  public zzaxf(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The provider itself is cast to zzatz for its typed zza(), so any other zzcow throws
    // ClassCastException.
    zzaty signalSource = ((zzatz) zza).zza();
    Intrinsics.checkNotNull(signalSource, "adSizeSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
