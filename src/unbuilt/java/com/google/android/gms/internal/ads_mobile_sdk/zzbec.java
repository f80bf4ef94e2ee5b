/*
 * Creates a zzbeb on each zza() call from the Context resolved from its single source.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Provider for {@link zzbeb} */
public final class zzbec implements zzcoj {

  @Override
  public final Object zza() {
    return new zzbeb((Context) zza.zza());
  }

  public zzbec(zzcow zza) {
    this.zza = zza;
  }

  private final zzcow zza;
}
