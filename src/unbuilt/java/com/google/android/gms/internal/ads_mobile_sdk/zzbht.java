/*
 * zzb returns the shared instance held by zzbhs, and zza builds a new zzbhr on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbht implements zzcoj {
  public static zzbht zzb() {
    return zzbhs.zza();
  }

  @Override
  public final Object zza() {
    return new zzbhr();
  }
}
