/*
 * Wraps the zzawa type that zzawb builds in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxs implements zzcoj {
  private final zzcow zza;

  public zzaxs(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawa signalSource = (zzawa) zza.zza();
    // A null source fails here with a NullPointerException labelled perAppIdV2SignalSource.
    Intrinsics.checkNotNull(signalSource, "perAppIdV2SignalSource");
    return new zzasv(
            signalSource,
                zzasr.OPTIONAL,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
