package com.google.android.gms.internal.ads_mobile_sdk;

/** Checks that a number maps to a {@link zzbd} value. */
final class zzbc implements zzcko {
  static final zzcko zza = new zzbc();

  @Override
  public final boolean zza(int number) {
    return zzbd.zzb(number) != null;
  }

  private zzbc() {}
}
