package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

/** Wraps the value of another provider in an {@link Optional}. */
final class zzft implements zzcop {
  private final zzcop zza;

  private zzft(zzcop delegate) {
    this.zza = delegate;
  }

  public static zzcop zzb(zzcop delegate) {
    return new zzft(delegate);
  }

  @Override
  public final Object zza() {
    // Optional.of rejects null, so a null from the delegate throws NullPointerException on every
    // read.
    return Optional.of(zza.zza());
  }
}
