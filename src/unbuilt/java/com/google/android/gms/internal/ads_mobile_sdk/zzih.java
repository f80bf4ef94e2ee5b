/*
 * Factory that on every zza call resolves eleven dependencies from its providers and passes them,
 * in constructor order, to a new zzig. Nothing is cached, so each call queries every provider
 * again and yields a separate zzig. Ten inputs are read through the providers' generic zza, but
 * the trace metadata provider is cast to zzbat and read directly, and the render flags value is
 * unboxed to int.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class zzih implements zzcoj {
  private final zzcow zza;
  private final zzcow zzb;
  private final zzcow zzc;
  private final zzcow zzd;
  private final zzcow zze;
  private final zzcow zzf;
  private final zzcow zzg;
  private final zzcow zzh;
  private final zzcow zzi;
  private final zzcow zzj;
  private final zzcow zzk;

  public zzih(
      zzcow rootTraceCreatorProviderParam,
      zzcow macroExpanderProviderParam,
      zzcow adSpamClientProviderParam,
      zzcow urlPingerProviderParam,
      zzcow optionalProviderParam,
      zzcow serverTransactionProviderParam,
      zzcow adConfigurationProviderParam,
      zzcow traceMetaSetProviderParam,
      zzcow renderFlagsProviderParam,
      zzcow emptyResultProviderParam,
      zzcow serverSideVerificationHolderProviderParam) {
    zza = rootTraceCreatorProviderParam;
    zzb = macroExpanderProviderParam;
    zzc = adSpamClientProviderParam;
    zzd = urlPingerProviderParam;
    zze = optionalProviderParam;
    zzf = serverTransactionProviderParam;
    zzg = adConfigurationProviderParam;
    zzh = traceMetaSetProviderParam;
    zzi = renderFlagsProviderParam;
    zzj = emptyResultProviderParam;
    zzk = serverSideVerificationHolderProviderParam;
  }

  @Override
  public final Object zza() {
    zzazq traceCreator = (zzazq) zza.zza();

    zzbds macroExpander = (zzbds) zzb.zza();

    zzbav spamFilter = (zzbav) zzc.zza();

    zzbej urlPinger = (zzbej) zzd.zza();

    Optional adEventEmitterMaybe = (Optional) zze.zza();

    zznq serverTransaction = (zznq) zzf.zza();

    zzma adConfiguration = (zzma) zzg.zza();

    // The field itself is cast, not its result, so the provider stored in zzh must be a zzbat or
    // this line throws ClassCastException.
    zzbai traceMetaSet = ((zzbat) zzh).zza();

    // Unboxing cast: the provider must return an Integer, and a null result throws
    // NullPointerException.
    int renderFlags = (int) zzi.zza();

    zzblv adEntitySupplier = (zzblv) zzj.zza();

    zzaqk serverSideVerificationHolder = (zzaqk) zzk.zza();

    return new zzig(
        traceCreator,
        macroExpander,
        spamFilter,
        urlPinger,
        adEventEmitterMaybe,
        serverTransaction,
        adConfiguration,
        traceMetaSet,
        renderFlags,
        adEntitySupplier,
        serverSideVerificationHolder);
  }
}
