/*
 * Wraps signalSourceProvider's zzaub in a new zzasv set REQUIRED, ASYNC, BACKGROUND and
 * SUPER_SLOW, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxg implements zzcoj {
  private final zzcow zza;

  public zzaxg(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The cast is applied to the provider object, not its output; only zzaxv also passes
    // SUPER_SLOW.
    zzaub signalSource = ((zzauc) zza).zza();
    Intrinsics.checkNotNull(signalSource, "adSpamSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.SUPER_SLOW,
            null);
  }
}
