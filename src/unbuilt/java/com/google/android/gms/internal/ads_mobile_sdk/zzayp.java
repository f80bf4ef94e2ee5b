/*
 * Builds a p0_2 on each zza() call by passing three things to j_2.a: the fixed zzayr.zza, the h0_2
 * from the second source, and a new zzayo wrapping the Context from the first source.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import app.ui.j_2;
import app.ui.p0_2;

import me.h0_2;

/** Provider for a {@link p0_2} backed by {@link zzayo} */
public final class zzayp implements zzcoj {

  @Override
  public final Object zza() {
    Context context = (Context) zza.zza();
    h0_2 backgroundScope = (h0_2) zzb.zza();
    p0_2 dataStore = j_2.a(
        zzayr.zza,
        backgroundScope,
        new zzayo(context));
    // The p0_2 goes through zzcoo.zza before it is returned, and the same reference is then handed
    // back to the caller.
    zzcoo.zza(dataStore);
    return dataStore;
  }

  public zzayp(zzcow zza, zzcow zzb) {
    this.zza = zza;
    this.zzb = zzb;
  }

  private final zzcow zza;
  private final zzcow zzb;
}
