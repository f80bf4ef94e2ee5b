/*
 * Creates one zzbif eagerly and returns that same instance from zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbie {
  private static final zzbif zza = new zzbif();

  public static zzbif zza() {
    return zza;
  }
}
