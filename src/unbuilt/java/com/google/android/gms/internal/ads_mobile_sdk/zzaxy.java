/*
 * Wraps the zzawv type that zzaww builds in a new zzasv set REQUIRED, ASYNC, BACKGROUND and FAST,
 * with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxy implements zzcoj {
  private final zzcow zza;

  public zzaxy(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzawv signalSource = (zzawv) zza.zza();
    // A null source fails here with a NullPointerException labelled sharedPreferenceSignalSource.
    Intrinsics.checkNotNull(signalSource, "sharedPreferenceSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
