package com.google.android.gms.internal.ads_mobile_sdk;

/** Checks that a number maps to a {@link zzba} value. */
final class zzaz implements zzcko {
  static final zzcko zza = new zzaz();

  @Override
  public final boolean zza(int number) {
    return zzba.zzb(number) != null;
  }

  private zzaz() {}
}
