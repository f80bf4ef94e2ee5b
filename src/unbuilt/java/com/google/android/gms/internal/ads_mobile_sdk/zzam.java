/*
 * Chainable builder over a zzan message held in the inherited zza field and seeded from
 * zzan.zzb(). Every setter first calls zzaf, then writes through a static zzan helper, and returns
 * this so calls can chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzam extends zzckc implements zzclv {
   private zzam() {
      super(zzan.zzb());
   }

   /**
    * Setter names run two letters ahead of the zzan helpers they call: zza calls zzc, zzb calls
    * zzd, and so on through zzo calling zzq.
    */
   public final zzam zza(long value) {
      this.zzaf();
      zzan.zzc((zzan)this.zza, value);
      return this;
   }

   public final zzam zzb(long value) {
      this.zzaf();
      zzan.zzd((zzan)this.zza, value);
      return this;
   }

   public final zzam zzc(long value) {
      this.zzaf();
      zzan.zze((zzan)this.zza, value);
      return this;
   }

   public final zzam zzd(long value) {
      this.zzaf();
      zzan.zzf((zzan)this.zza, value);
      return this;
   }

   /**
    * This setter and zzi take a zzba instead of a long, routing to zzan.zzg and zzan.zzk
    * respectively.
    */
   public final zzam zze(zzba value) {
      this.zzaf();
      zzan.zzg((zzan)this.zza, value);
      return this;
   }

   public final zzam zzf(long value) {
      this.zzaf();
      zzan.zzh((zzan)this.zza, value);
      return this;
   }

   public final zzam zzg(long value) {
      this.zzaf();
      zzan.zzi((zzan)this.zza, value);
      return this;
   }

   public final zzam zzh(long value) {
      this.zzaf();
      zzan.zzj((zzan)this.zza, value);
      return this;
   }

   public final zzam zzi(zzba value) {
      this.zzaf();
      zzan.zzk((zzan)this.zza, value);
      return this;
   }

   public final zzam zzj(long value) {
      this.zzaf();
      zzan.zzl((zzan)this.zza, value);
      return this;
   }

   public final zzam zzk(long value) {
      this.zzaf();
      zzan.zzm((zzan)this.zza, value);
      return this;
   }

   public final zzam zzl(long value) {
      this.zzaf();
      zzan.zzn((zzan)this.zza, value);
      return this;
   }

   public final zzam zzm(long value) {
      this.zzaf();
      zzan.zzo((zzan)this.zza, value);
      return this;
   }

   public final zzam zzn(long value) {
      this.zzaf();
      zzan.zzp((zzan)this.zza, value);
      return this;
   }

   public final zzam zzo(long value) {
      this.zzaf();
      zzan.zzq((zzan)this.zza, value);
      return this;
   }

   /**
    * The pattern breaks here: zzp calls zzan.zzs, skipping zzr, so it is three letters ahead
    * rather than two.
    */
   public final zzam zzp(long value) {
      this.zzaf();
      zzan.zzs((zzan)this.zza, value);
      return this;
   }

   /**
    * Same seeding as the private constructor; the zzm argument goes unused.
    */
   public zzam(zzm ignored) {
      super(zzan.zzb());
   }
}
