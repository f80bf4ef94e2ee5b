/*
 * Each call resolves the provider, casts the value to zzrv, hands it to f_2.p under its label and
 * returns a new zzaje wrapping it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

public final class zzaju implements zzcoj {
   private final zzcow zza;

   public zzaju(zzcow adEventEmitterProvider) {
      this.zza = adEventEmitterProvider;
   }

   @Override
   public final Object zza() {
      Object value = this.zza.zza();
      zzrv adEventEmitter = (zzrv)value;
      f_2.p(adEventEmitter, "adEventEmitter");
      return new zzaje(adEventEmitter);
   }
}
