/*
 * On each zza call, resolves a zzbgr from the stored provider and wraps it in a new zzbgm.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbgt implements zzcoj {
  private final zzcow zza;

  public zzbgt(zzcow provider) {
    this.zza = provider;
  }

  @Override
  public final Object zza() {
    zzbgr dependency = (zzbgr) zza.zza();
    return new zzbgm(dependency);
  }
}
