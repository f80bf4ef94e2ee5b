/*
 * Wraps signalSourceProvider's zzauv in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and SLOW, with
 * null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxk implements zzcoj {
  private final zzcow zza;

  public zzaxk(zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The provider is cast to zzauw itself, not its output; this is the only wrapper here passing
    // SLOW.
    zzauv signalSource = ((zzauw) zza).zza();
    Intrinsics.checkNotNull(signalSource, "audioSignalSource");
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.SLOW,
            null);
  }
}
