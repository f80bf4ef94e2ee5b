/*
 * Builds a new zzamf on each call from five providers resolved in constructor order: an h0_2
 * scope, a j_2 context, a zzblv, a zzamq and a zzaik. Every provider is called, and none is passed
 * through unresolved.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lb.j_2;

import me.h0_2;

public final class zzamg implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;
   private final zzcow zzc;
   private final zzcow zzd;
   private final zzcow zze;

   public zzamg(zzcow scopeProvider, zzcow uiContextProvider, zzcow emptyResultProvider, zzcow loadProcessorProvider, zzcow rendererRegistryProvider) {
      this.zza = scopeProvider;
      this.zzb = uiContextProvider;
      this.zzc = emptyResultProvider;
      this.zzd = loadProcessorProvider;
      this.zze = rendererRegistryProvider;
   }

   @Override
   public final zzamf zza() {
      zzcow scopeProvider = this.zza;
      zzcow uiContextProvider = this.zzb;
      zzcow emptyResultProvider = this.zzc;
      zzcow loadProcessorProvider = this.zzd;
      zzcow rendererRegistryProvider = this.zze;
      // All five providers are called exactly once, in parameter order, and a wrong value type
      // throws ClassCastException at its cast.
      Object value = scopeProvider.zza();
      h0_2 scope = (h0_2)value;
      value = uiContextProvider.zza();
      j_2 uiContext = (j_2)value;
      value = emptyResultProvider.zza();
      zzblv emptyResult = (zzblv)value;
      value = loadProcessorProvider.zza();
      zzamq loadProcessor = (zzamq)value;
      value = rendererRegistryProvider.zza();
      zzaik rendererRegistry = (zzaik)value;
      return new zzamf(scope, uiContext, emptyResult, loadProcessor, rendererRegistry);
   }
}
