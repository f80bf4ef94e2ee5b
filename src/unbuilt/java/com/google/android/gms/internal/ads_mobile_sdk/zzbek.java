/*
 * Creates a zzbej on each zza() call from an h0_2 and a zzbcz, resolved from zza and zzb in that
 * order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

/** Provider for {@link zzbej} */
public final class zzbek implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbej((h0_2) zza.zza(), (zzbcz) zzb.zza());
  }

  public zzbek(zzcow zza,
      zzcow zzb) {
        this.zza = zza;
        this.zzb = zzb;
      }

  private final zzcow zza;
  private final zzcow zzb;
}
