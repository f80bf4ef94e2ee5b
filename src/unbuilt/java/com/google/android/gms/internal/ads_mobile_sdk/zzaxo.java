/*
 * Wraps signalSourceProvider's zzavi in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and FAST, with
 * null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxo implements zzcoj {
  private final zzcow zza;

  public zzaxo(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The cast applies to the provider as zzavj, not to its output, so any other zzcow throws
    // ClassCastException.
    zzavi signalSource = ((zzavj) zza).zza();
    Intrinsics.checkNotNull(signalSource, "memorySignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
