/*
 * Message type whose shared default instance is handed to zzcki.zzax when the class loads; zzr
 * answers numbered requests against it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzal extends zzcki implements zzclv {
   private static final zzal zzf = new zzal();
   private int zzb;
   /**
    * Fields start at zze 1000 and zzd -1 in each new instance, the default one included.
    */
   private int zze = 1000;
   private long zzd = -1L;

   static {
      zzcki.zzax(zzal.class, zzf);
   }

   private zzal() {
   }

   public static zzal zza() {
      return zzf;
   }

   // Dispatches the generated message operations by their one-based code.
   @Override
   public final Object zzr(int method, Object firstArg, Object secondArg) {
      byte initialized = 1;
      // The code is shifted down by one: code 1 returns byte 1 boxed, 3 the zzay result for the
      // default instance, 4 a new zzal, 5 a new zzak, 6 the shared default; code 2 and unknown
      // codes give null.
      switch(method - 1) {
      case 0:
         return initialized;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", zzaz.zza};
         return zzcki.zzay(zzf, "", objects);
      case 3:
         return new zzal();
      case 4:
         return new zzak((zzm)null);
      case 5:
         return zzf;
      }
   }
}
