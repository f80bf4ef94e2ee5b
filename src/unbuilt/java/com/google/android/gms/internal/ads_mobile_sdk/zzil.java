/*
 * Factory that, on each zza call, resolves an h0_2, a zzto, a zzbbu and an Android View from its
 * four providers and passes them in that order to a new zzik.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import me.h0_2;

public final class zzil implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;

  public zzil(
      zzcow scopeProviderParam,
      zzcow viewabilityEmitterProviderParam,
      zzcow visibilityCheckerProviderParam,
      zzcow viewProviderParam) {
    zza = scopeProviderParam;
    zzb = viewabilityEmitterProviderParam;
    zzc = visibilityCheckerProviderParam;
    zzd = viewProviderParam;
  }

  @Override
  public final Object zza() {
    h0_2 scope = (h0_2) zza.zza();

    zzto viewabilityEventEmitter =
        (zzto) zzb.zza();

    zzbbu visibilityChecker = (zzbbu) zzc.zza();

    // The View is taken from the provider as it comes, and this class does not check it for null.
    View view = (View) zzd.zza();
    return new zzik(scope, viewabilityEventEmitter, visibilityChecker, view);
  }
}
