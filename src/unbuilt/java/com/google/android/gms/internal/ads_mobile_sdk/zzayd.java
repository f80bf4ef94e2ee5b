/*
 * Builds a new zzayc, the type zzaxz wraps, from the Context and zzbbr its two providers supply,
 * once per zza() call, reading them in field order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzayd implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;

  public zzayd(
      zzcow contextProvider,
      zzcow devicePropertiesProvider) {
    this.zza = contextProvider;
    this.zzb = devicePropertiesProvider;
  }

  @Override
  public final Object zza() {
    Context context = (Context) zza.zza();
    zzbbr deviceProperties = (zzbbr) zzb.zza();
    return new zzayc(context, deviceProperties);
  }
}
