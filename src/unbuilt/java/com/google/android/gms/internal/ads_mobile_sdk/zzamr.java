/*
 * Each call resolves seven providers in constructor order and builds a new zzamq from an h0_2
 * scope, a zzblv, a zzbej, a zzbds, a zzsk, a zzml and an int count. Unlike factories that forward
 * a provider, every dependency here is fetched immediately.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class zzamr implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;
   private final zzcow zzc;
   private final zzcow zzd;
   private final zzcow zze;
   private final zzcow zzf;
   private final zzcow zzg;

   public zzamr(zzcow scopeProvider, zzcow emptyResultProvider, zzcow urlPingerProvider, zzcow macroExpanderProvider, zzcow emitterProvider, zzcow responseInfoBuilderProvider, zzcow countProvider) {
      this.zza = scopeProvider;
      this.zzb = emptyResultProvider;
      this.zzc = urlPingerProvider;
      this.zzd = macroExpanderProvider;
      this.zze = emitterProvider;
      this.zzf = responseInfoBuilderProvider;
      this.zzg = countProvider;
   }

   @Override
   public final Object zza() {
      // The fields are copied to locals and then each is called once, so one invocation triggers
      // exactly seven provider calls.
      zzcow scopeProvider = this.zza;
      zzcow emptyResultProvider = this.zzb;
      zzcow urlPingerProvider = this.zzc;
      zzcow macroExpanderProvider = this.zzd;
      zzcow emitterProvider = this.zze;
      zzcow responseInfoBuilderProvider = this.zzf;
      zzcow countProvider = this.zzg;
      Object value = scopeProvider.zza();
      h0_2 scope = (h0_2)value;
      value = emptyResultProvider.zza();
      zzblv emptyResult = (zzblv)value;
      value = urlPingerProvider.zza();
      zzbej urlPinger = (zzbej)value;
      value = macroExpanderProvider.zza();
      zzbds macroExpander = (zzbds)value;
      value = emitterProvider.zza();
      zzsk emitter = (zzsk)value;
      value = responseInfoBuilderProvider.zza();
      zzml responseInfoBuilder = (zzml)value;
      // The Integer cast unboxes to int, so a null from the count provider throws
      // NullPointerException here, after the six earlier providers have already been called.
      int count = (Integer)countProvider.zza();
      return new zzamq(scope, emptyResult, urlPinger, macroExpander, emitter, responseInfoBuilder, count);
   }
}
