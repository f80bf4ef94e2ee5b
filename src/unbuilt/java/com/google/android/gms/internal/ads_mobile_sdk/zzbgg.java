/*
 * Creates a new zzbge on each zza() call; zzb() returns the single instance held by zzbgf.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzbge} */
public final class zzbgg implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbge();
  }

  public static zzbgg zzb() {
    return zzbgf.zza();
  }

}
