package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzaky implements zzcoj {
   public static zzaky zzb() {
      return zzakx.zza();
   }

   @Override
   public final Object zza() {
      return zzakw.INSTANCE;
   }
}
