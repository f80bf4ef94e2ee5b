/*
 * Stateless provider whose shared instance comes from zzajw; every call returns zzajh.zza.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzajx implements zzcoj {
   public static zzajx zzb() {
      return zzajw.zza();
   }

   @Override
   public final Object zza() {
      return zzajh.zza;
   }
}
