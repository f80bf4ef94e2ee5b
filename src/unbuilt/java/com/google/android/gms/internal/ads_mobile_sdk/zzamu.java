/*
 * Factory for zzams that, on each call, resolves an ad type, request, config holder, Context,
 * lifecycle tracker and emitter holder from the first six providers and passes them on in that
 * order. The seventh provider is handed over without being called. Any value of the wrong type
 * throws ClassCastException at its cast, before zzams is built.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzamu implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;
   private final zzcow zzc;
   private final zzcow zzd;
   private final zzcow zze;
   private final zzcow zzf;
   private final zzcow zzg;

   public zzamu(zzcow adTypeProvider, zzcow requestProvider, zzcow configHolderProvider, zzcow contextProvider, zzcow lifecycleTrackerProvider, zzcow emitterHolderProvider, zzcow extraProvider) {
      this.zza = adTypeProvider;
      this.zzb = requestProvider;
      this.zzc = configHolderProvider;
      this.zzd = contextProvider;
      this.zze = lifecycleTrackerProvider;
      this.zzf = emitterHolderProvider;
      this.zzg = extraProvider;
   }

   @Override
   public final Object zza() {
      zzcow provider = this.zza;
      Object value = provider.zza();
      zznh adType = (zznh)value;
      provider = this.zzb;
      value = provider.zza();
      BaseRequest request = (BaseRequest)value;
      provider = this.zzc;
      value = provider.zza();
      zzne configHolder = (zzne)value;
      provider = this.zzd;
      value = provider.zza();
      Context context = (Context)value;
      provider = this.zze;
      value = provider.zza();
      zzayk lifecycleTracker = (zzayk)value;
      provider = this.zzf;
      value = provider.zza();
      zzsd emitterHolder = (zzsd)value;
      provider = this.zzg;
      // Forwarding the seventh provider itself means zzams decides whether and when its value is
      // fetched; the other six were each called exactly once above.
      return new zzams(adType, request, configHolder, context, lifecycleTracker, emitterHolder, provider);
   }
}
