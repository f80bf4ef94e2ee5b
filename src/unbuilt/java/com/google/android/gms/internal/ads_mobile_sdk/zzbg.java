package com.google.android.gms.internal.ads_mobile_sdk;

/** Mutable builder for {@link zzbh}. */
public final class zzbg extends zzckc implements zzclv {
  private zzbg() {
    super(zzbh.zza());
  }

  public zzbg(zzm unused) {
    super(zzbh.zza());
  }
}
