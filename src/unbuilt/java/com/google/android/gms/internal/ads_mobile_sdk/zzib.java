/*
 * Factory whose zza resolves four providers in a fixed order, casts each result to the type the
 * zzia constructor takes, and builds a new zzia from them; a provider that returns another type
 * makes its cast throw ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

import context.UiContext;

public final class zzib implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;

  public zzib(
      zzcow configProviderParam,
      zzcow rendererProviderParam,
      zzcow signalProviderParam,
      zzcow optionalProviderParam) {
    zza = configProviderParam;
    zzb = rendererProviderParam;
    zzc = signalProviderParam;
    zzd = optionalProviderParam;
  }

  @Override
  public final Object zza() {
    UiContext uiContext = (UiContext) zza.zza();
    zzma adConfiguration = (zzma) zzb.zza();

    zzahz omidMaybe = (zzahz) zzc.zza();

    Optional clock = (Optional) zzd.zza();
    return new zzia(uiContext, adConfiguration, omidMaybe, clock);
  }
}
