/*
 * zzb returns the shared instance held by zzbhh, and zza builds a new zzbhg on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbhi implements zzcoj {
  public static zzbhi zzb() {
    return zzbhh.zza();
  }

  @Override
  public final Object zza() {
    return new zzbhg();
  }
}
