/*
 * Wraps the zzatu from signalSourceProvider in a new zzasv set REQUIRED, SEQUENTIAL, BACKGROUND
 * and FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxe implements zzcoj {
  private final zzcow zza;

  public zzaxe(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzatu signalSource = (zzatu) zza.zza();
    Intrinsics.checkNotNull(signalSource, "adRequestSignalSource");
    // SEQUENTIAL is also passed by zzaxf, zzaxn, zzaxp, zzaxu and zzaxw; all of them except zzaxp
    // also pass REQUIRED.
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
