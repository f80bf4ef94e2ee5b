package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzakx {
   private static final zzaky zza = new zzaky();

   public static zzaky zza() {
      return zza;
   }
}
