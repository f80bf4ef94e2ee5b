/*
 * zzb returns the shared instance held by zzbie, and zza builds a new zzbid on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbif implements zzcoj {
  public static zzbif zzb() {
    return zzbie.zza();
  }

  @Override
  public final Object zza() {
    return new zzbid();
  }
}
