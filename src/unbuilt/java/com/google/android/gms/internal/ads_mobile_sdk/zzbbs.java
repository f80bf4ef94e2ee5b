/*
 * Creates a new zzbbr on each zza() call from the Context resolved from its single source.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzbbr} */
public final class zzbbs implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbbr((Context) zza.zza());
  }

  public zzbbs(zzcow zza) {
    this.zza = zza;
  }

  private final zzcow zza;
}
