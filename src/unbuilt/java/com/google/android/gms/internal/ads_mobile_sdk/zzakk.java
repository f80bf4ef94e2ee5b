/*
 * Each call resolves five providers in constructor order (request, config holder, Context,
 * lifecycle tracker, emitter holder), casts each value, and returns a new zzaki built from them
 * and the sixth provider. A provider yielding the wrong type throws ClassCastException at its
 * cast, after the earlier providers have already run.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class zzakk implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;
   private final zzcow zzc;
   private final zzcow zzd;
   private final zzcow zze;
   private final zzcow zzf;

   public zzakk(zzcow requestProvider, zzcow configHolderProvider, zzcow contextProvider, zzcow lifecycleTrackerProvider, zzcow emitterHolderProvider, zzcow extraProvider) {
      this.zza = requestProvider;
      this.zzb = configHolderProvider;
      this.zzc = contextProvider;
      this.zzd = lifecycleTrackerProvider;
      this.zze = emitterHolderProvider;
      this.zzf = extraProvider;
   }

   @Override
   public final Object zza() {
      zzcow provider = this.zza;
      Object value = provider.zza();
      BaseRequest request = (BaseRequest)value;
      provider = this.zzb;
      value = provider.zza();
      zzne configHolder = (zzne)value;
      provider = this.zzc;
      value = provider.zza();
      Context context = (Context)value;
      provider = this.zzd;
      value = provider.zza();
      zzayk lifecycleTracker = (zzayk)value;
      provider = this.zze;
      value = provider.zza();
      zzsd emitterHolder = (zzsd)value;
      provider = this.zzf;
      // The last provider is handed over as an object rather than called, leaving it to zzaki to
      // resolve later, or not at all.
      return new zzaki(request, configHolder, context, lifecycleTracker, emitterHolder, provider);
   }
}
