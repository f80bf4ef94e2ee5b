/*
 * Builds a new zzajj on each call from the zzbjf that the one provider yields, after passing it to
 * f_2.p with its label.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

public final class zzajt implements zzcoj {
   private final zzcow zza;

   public zzajt(zzcow handlerProvider) {
      this.zza = handlerProvider;
   }

   @Override
   public final Object zza() {
      Object value = this.zza.zza();
      zzbjf handler = (zzbjf)value;
      f_2.p(handler, "videoMetadataGmsgHandler");
      return new zzajj(handler);
   }
}
