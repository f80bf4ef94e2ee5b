/*
 * Wraps the zzawk from a zzawl factory in a new zzasv set OPTIONAL, ASYNC, BACKGROUND and
 * SUPER_SLOW, with null last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxv implements zzcoj {
  private final zzcow zza;

  public zzaxv(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The provider is cast to zzawl so that its typed zza() returns zzawk; any other zzcow throws
    // ClassCastException.
    zzawk signalSource = ((zzawl) zza).zza();
    Intrinsics.checkNotNull(signalSource, "rtbSignalSource");
    return new zzasv(
            signalSource,
                zzasr.OPTIONAL,
                zzasq.ASYNC,
                zzass.BACKGROUND,
            zzasw.SUPER_SLOW,
            null);
  }
}
