/*
 * Each call combines a zzbfz from the first provider and a j_2 from the second into a new zzajg,
 * with the j_2 passed first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lb.j_2;

import lambda.f_2;

public final class zzajv implements zzcoj {
   private final zzcow zza;
   private final zzcow zzb;

   public zzajv(zzcow factoryProvider, zzcow uiContextProvider) {
      this.zza = factoryProvider;
      this.zzb = uiContextProvider;
   }

   @Override
   public final Object zza() {
      // The provider object itself is cast to zzbga and called directly, so any other kind of
      // provider fails here with ClassCastException.
      zzbfz factory = ((zzbga)this.zza).zza();
      Object value = this.zzb.zza();
      j_2 uiContext = (j_2)value;
      f_2.p(factory, "factory");
      f_2.p(uiContext, "uiContext");
      return new zzajg(uiContext, factory);
   }
}
