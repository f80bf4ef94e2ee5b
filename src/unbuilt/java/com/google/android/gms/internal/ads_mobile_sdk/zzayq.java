/*
 * Creates a new zzayn on each zza() call from the one i_2 dependency held in zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import app.ui.i_2;

/** Provider for {@link zzayn} */
public final class zzayq implements zzcoj {

  @Override
  public final Object zza() {
    return new zzayn((i_2) zza.zza());
  }

  public zzayq(zzcow zza) {
    this.zza = zza;
  }

  private final zzcow zza;
}
