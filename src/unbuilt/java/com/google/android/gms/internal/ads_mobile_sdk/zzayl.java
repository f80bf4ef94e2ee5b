/*
 * Factory that builds a new zzayk on every zza() call from four injected zzcow sources, each read
 * in constructor order: an Application, a WeakReference, an h0_2 and a zzvc.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Application;

import java.lang.ref.WeakReference;

import me.h0_2;

/** Provider for {@link zzayk} */
public final class zzayl implements zzcoj {

  @Override
  public final Object zza() {
    // Each source is asked again on every call, and each cast throws ClassCastException if a
    // source yields a value of another type.
    return new zzayk(
        (Application) zza.zza(),
        (WeakReference) zzb.zza(),
        (h0_2) zzc.zza(),
        (zzvc) zzd.zza());
  }

  public zzayl(
      zzcow zza,
      zzcow zzb,
      zzcow zzc,
      zzcow zzd) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
      }

  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
}
