package com.google.android.gms.internal.ads_mobile_sdk;

/** Mutable builder for {@link zzbf}. */
public final class zzbe extends zzckc implements zzclv {
  private zzbe() {
    super(zzbf.zzb());
  }

  public zzbe(zzm unused) {
    super(zzbf.zzb());
  }
}
