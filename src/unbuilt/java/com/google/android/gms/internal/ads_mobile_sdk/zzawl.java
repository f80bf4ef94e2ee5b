/*
 * Assembles a new zzawk from six provided dependencies on each zza() call, and zzaxv reaches this
 * factory's typed zza() directly to get the zzawk it wraps.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Optional;

public final class zzawl implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;

  public zzawl(
          zzcow flagsProvider,
          zzcow firstOptionalProvider,
          zzcow secondOptionalProvider,
          zzcow networkProviderFactory,
          zzcow requestConfigProvider,
          zzcow requestProvider) {
    this.zza = flagsProvider;
    this.zzb = firstOptionalProvider;
    this.zzc = secondOptionalProvider;
    this.zzd = networkProviderFactory;
    this.zze = requestConfigProvider;
    this.zzf = requestProvider;
  }

  /**
   * The declared return type is zzawk rather than Object, which lets zzaxv use the result without
   * a cast.
   */
  @Override
  public final zzawk zza() {
    zzvc flags = (zzvc) zza.zza();
    Optional firstOptional = (Optional) zzb.zza();
    Optional secondOptional = (Optional) zzc.zza();
    // Unlike the other five, this provider is not read through zzcow: the field itself is cast to
    // zzaqu, whose zza() yields a zzaqt, so any other zzcow passed here throws ClassCastException.
    zzaqt networkProvider = ((zzaqu) zzd).zza();
    zznh requestConfig = (zznh) zze.zza();
    BaseRequest request = (BaseRequest) zzf.zza();
    return new zzawk(
        flags,
        firstOptional,
        secondOptional,
        networkProvider,
        requestConfig,
        request);
  }
}
