/*
 * Creates a zzbcv on each zza() call from a Context, a zzayk and a zzvc, resolved from its three
 * sources in constructor order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzbcv} */
public final class zzbcw implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbcv((Context) zza.zza(), (zzayk) zzb.zza(), (zzvc) zzc.zza());
  }

  public zzbcw(
      zzcow zza,
      zzcow zzb,
      zzcow zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
}
