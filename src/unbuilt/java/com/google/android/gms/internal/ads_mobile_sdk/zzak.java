/*
 * Builder seeded with zzal's shared default instance; the zzm argument goes unused.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzak extends zzckc implements zzclv {
   private zzak() {
      super(zzal.zza());
   }

   public zzak(zzm ignored) {
      super(zzal.zza());
   }
}
