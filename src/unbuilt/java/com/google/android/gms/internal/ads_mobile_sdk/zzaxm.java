/*
 * Wraps signalSourceProvider's zzavc in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and FAST, with
 * null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxm implements zzcoj {
  private final zzcow zza;

  public zzaxm(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The provider object is cast to zzavd for its typed zza(); any other zzcow throws
    // ClassCastException.
    zzavc signalSource = ((zzavd) zza).zza();
    Intrinsics.checkNotNull(signalSource, "cldSignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
