/*
 * Builds up a zzbj. Both constructors start from zzbj's default instance. zza appends an element
 * to the list through zzbj.zzc, and zzb sets the single value through zzbj.zzd. Each calls zzaf
 * first and returns this, so calls can be chained.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbi
    extends zzckc
    implements zzclv {
  private zzbi() {
    super(zzbj.zzb());
  }

  public final zzbi zza(zzcje element) {
    zzaf();
    zzbj.zzc((zzbj) zza, element);
    return this;
  }

  public final zzbi zzb(zzcje value) {
    zzaf();
    zzbj.zzd((zzbj) zza, value);
    return this;
  }

  public zzbi(zzm marker) {
    super(zzbj.zzb());
  }
}
