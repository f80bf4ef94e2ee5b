/*
 * Wraps the zzavp from signalSourceProvider in a new zzasv set OPTIONAL, SEQUENTIAL, BACKGROUND
 * and FAST, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxp implements zzcoj {
  private final zzcow zza;

  public zzaxp(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzavp signalSource = (zzavp) zza.zza();
    Intrinsics.checkNotNull(signalSource, "staticOmidSignalSource");
    // This is the only wrapper here that pairs OPTIONAL with SEQUENTIAL; the other SEQUENTIAL ones
    // pass REQUIRED.
    return new zzasv(
            signalSource,
                zzasr.OPTIONAL,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
