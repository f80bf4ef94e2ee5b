/*
 * Creates a zzbbu on each zza() call from a Context and a zzvc, resolved from zza and zzb in that
 * order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzbbu} */
public final class zzbbv implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbbu((Context) zza.zza(), (zzvc) zzb.zza());
  }

  public zzbbv(zzcow zza,
      zzcow zzb) {
        this.zza = zza;
        this.zzb = zzb;
      }

  private final zzcow zza;
  private final zzcow zzb;
}
