/*
 * Creates one zzbhi eagerly and returns that same instance from zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzbhh {
  private static final zzbhi zza = new zzbhi();

  public static zzbhi zza() {
    return zza;
  }
}
