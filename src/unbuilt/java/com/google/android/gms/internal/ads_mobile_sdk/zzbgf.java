package com.google.android.gms.internal.ads_mobile_sdk;

/**
 * Holds one zzbgg created when the class loads and returns it from zza().
 */
abstract class zzbgf {
  private static final zzbgg zza = new zzbgg();

  public static zzbgg zza() {
    return zza;
  }
}
