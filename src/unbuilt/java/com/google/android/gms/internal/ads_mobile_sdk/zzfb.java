/*
 * Collects six values through setters that each reject null and return this. zza then passes each
 * value to zzcoo.zzb with its expected class and builds a zzfc from the component and the six
 * values, with null for the trailing parameter.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfb implements zzkh {
  private BaseRequest zzb;
  private zznh zzc;
  private zzazk zzd;
  private zzlq zze;
  private zzss zzf;
  private BannerRequest zzg;
  private final zzew zza;

  public zzfb(zzew component, byte[] ignored) {
    this.zza = component;
  }

  @Override
  public final zzki zza() {
    zzcoo.zzb(this.zzb, BaseRequest.class);
    zzcoo.zzb(this.zzc, zznh.class);
    zzcoo.zzb(this.zzd, zzazk.class);
    zzcoo.zzb(this.zze, zzlq.class);
    zzcoo.zzb(this.zzf, zzss.class);
    zzcoo.zzb(this.zzg, BannerRequest.class);
    return new zzfc(this.zza, this.zzb, this.zzc,
        this.zzd, this.zze, this.zzf, this.zzg, null);
  }

  @Override
  public final Object zzb(zzazk publisherRequest) {
    // getClass() throws NullPointerException on null, so a rejected value never replaces one
    // stored earlier.
    publisherRequest.getClass();
    this.zzd = publisherRequest;
    return this;
  }

  @Override
  public final Object zzc(zznh adType) {
    adType.getClass();
    this.zzc = adType;
    return this;
  }

  @Override
  public final Object zzd(BaseRequest request) {
    request.getClass();
    this.zzb = request;
    return this;
  }

  @Override
  public final zzkh zze(BannerRequest request) {
    // zze, zzf and zzg return zzkh while zzb, zzc and zzd return Object, so only these three chain
    // without a cast.
    request.getClass();
    this.zzg = request;
    return this;
  }

  @Override
  public final zzkh zzf(zzss loadOptions) {
    loadOptions.getClass();
    this.zzf = loadOptions;
    return this;
  }

  @Override
  public final zzkh zzg(zzlq refreshEvents) {
    refreshEvents.getClass();
    this.zze = refreshEvents;
    return this;
  }
}
