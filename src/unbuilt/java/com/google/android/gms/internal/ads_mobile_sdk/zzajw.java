/*
 * Holds the one shared zzajx instance, created when this class initializes.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzajw {
   private static final zzajx zza = new zzajx();

   public static zzajx zza() {
      return zza;
   }
}
