package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class zzaxc implements zzcoj {
  private final zzcow zza;

  public zzaxc(
      zzcow signalSourceProvider) {
    this.zza = signalSourceProvider;
  }

  @Override
  public final Object zza() {
    zzatn signalSource = (zzatn) zza.zza();
    Checks.checkNotNull(signalSource, "adIdInfoSignalSource");
    // MEDIUM here is the only such value among these factories; the rest are OPTIONAL, ASYNC,
    // BACKGROUND.
    return new zzasv(
            signalSource,
            zzasr.OPTIONAL,
            zzasq.ASYNC,
            zzass.BACKGROUND,
            zzasw.MEDIUM,
            null);
  }
}
