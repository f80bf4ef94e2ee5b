/*
 * zzb returns the shared instance held by zzbhl, and zza builds a new zzbhk on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbhm implements zzcoj {
  public static zzbhm zzb() {
    return zzbhl.zza();
  }

  @Override
  public final Object zza() {
    return new zzbhk();
  }
}
