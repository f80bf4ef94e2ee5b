/*
 * Creates one zzbht eagerly and returns that same instance from zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbhs {
  private static final zzbht zza = new zzbht();

  public static zzbht zza() {
    return zza;
  }
}
