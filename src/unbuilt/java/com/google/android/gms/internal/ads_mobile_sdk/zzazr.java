/*
 * Creates a zzazq on each zza() call from the zzazw and the zzblv resolved from its two sources.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Provider for {@link zzazq} */
public final class zzazr implements zzcoj {

  @Override
  public final Object zza() {
    return new zzazq((zzazw) zza.zza(), (zzblv) zzb.zza());
  }

  public zzazr(zzcow zza, zzcow zzb) {
    this.zza = zza;
    this.zzb = zzb;
  }

  private final zzcow zza;
  private final zzcow zzb;
}
