/*
 * Builder for a zzf value that starts from the instance returned by zzf.zzb. Each setter calls
 * zzaf first, then writes one value into the zzf held in the inherited zza field, and returns this
 * for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zze extends zzckc
    implements zzclv {

  private zze() {
    super(zzf.zzb());
  }

  public final zze zza(long value) {
    zzaf();
    zzf.zzc((zzf) this.zza, value);
    return this;
  }

  public final zze zzb(long value) {
    zzaf();
    zzf.zzd((zzf) this.zza, value);
    return this;
  }

  public final zze zzc(zzl value) {
    zzaf();
    zzf.zze((zzf) this.zza, value);
    return this;
  }

  public final zze zzd(String value) {
    zzaf();
    zzf.zzf((zzf) this.zza, value);
    return this;
  }

  public final zze zze(String value) {
    zzaf();
    zzf.zzg((zzf) this.zza, value);
    return this;
  }

  public zze(zzd marker) {
    this();
  }
}
