package com.google.android.gms.internal.ads_mobile_sdk;

/** Accepts only codes for which {@link zzl#zzb} finds a value. */
final class zzk implements zzcko {
  /**
   * This is the single shared instance. The private constructor keeps others from being made.
   */
  static final zzcko zza = new zzk();

  private zzk() {
  }

  @Override
  public final boolean zza(int code) {
    return zzl.zzb(code) != null;
  }
}
