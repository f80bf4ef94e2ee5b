/*
 * Each call wraps the zzaue source from the injected zzauf in a new zzasv flagged REQUIRED,
 * SEQUENTIAL, BACKGROUND and FAST.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class zzaxh implements zzcoj {
  private final zzcow zza;

  public zzaxh(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    // The field itself must be a zzauf, since it is cast directly; any other zzcow fails here.
    zzaue signalSource = ((zzauf) zza).zza();
    Intrinsics.checkNotNull(signalSource, "adTypeSignalSource");
    return new zzasv(
            signalSource,
                zzasr.REQUIRED,
                zzasq.SEQUENTIAL,
                zzass.BACKGROUND,
            zzasw.FAST,
            null);
  }
}
