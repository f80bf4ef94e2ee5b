/*
 * Creates one zzbhm eagerly and returns that same instance from zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbhl {
  private static final zzbhm zza = new zzbhm();

  public static zzbhm zza() {
    return zza;
  }
}
