/*
 * Builds a new zzavs from the Context that contextProvider supplies, once per zza() call; zzavs is
 * the type zzaxq wraps.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzavt implements zzcoj {
  private final zzcow zza;

  public zzavt(
      zzcow contextProvider) {
    this.zza = contextProvider;
  }

  @Override
  public final Object zza() {
    Context context = (Context) zza.zza();
    return new zzavs(context);
  }
}
