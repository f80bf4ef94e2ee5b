/*
 * Each call casts the single provider's value to zzik, passes it to f_2.p with its label and wraps
 * it in a new zzaji.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

public final class zzajy implements zzcoj {
   private final zzcow zza;

   public zzajy(zzcow viewabilityMonitorProvider) {
      this.zza = viewabilityMonitorProvider;
   }

   @Override
   public final Object zza() {
      Object value = this.zza.zza();
      zzik viewabilityMonitor = (zzik)value;
      f_2.p(viewabilityMonitor, "viewabilityMonitor");
      return new zzaji(viewabilityMonitor);
   }
}
