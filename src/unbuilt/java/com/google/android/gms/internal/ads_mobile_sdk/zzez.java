/*
 * Collects seven values through setters that return this, so calls chain in any order. zza then
 * passes each value to zzcoo.zzb with its expected class and constructs a zzfa from the component
 * and all seven values.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzez implements zzke {
  private String zzb;
  private zzard zzc;
  private BaseRequest zzd;
  private zznh zze;
  private zzazk zzf;
  private BannerRequest zzg;
  private zzlq zzh;
  private final zzew zza;

  public zzez(zzew component, byte[] ignored) {
    this.zza = component;
  }

  @Override
  public final zzkf zza() {
    zzcoo.zzb(this.zzb, String.class);
    zzcoo.zzb(this.zzc, zzard.class);
    zzcoo.zzb(this.zzd, BaseRequest.class);
    zzcoo.zzb(this.zze, zznh.class);
    zzcoo.zzb(this.zzf, zzazk.class);
    zzcoo.zzb(this.zzg, BannerRequest.class);
    zzcoo.zzb(this.zzh, zzlq.class);
    // The trailing null fills the final byte[] parameter of zzfa.
    return new zzfa(this.zza, this.zzb, this.zzc, this.zzd,
        this.zze, this.zzf, this.zzg, this.zzh, null);
  }

  @Override
  public final zzke zzb(zzlq listener) {
    // Unlike most setters here, zzb and zzg store their argument without a getClass() call, so a
    // null reaches zzcoo.zzb in zza.
    this.zzh = listener;
    return this;
  }

  @Override
  public final zzke zzc(BannerRequest bannerRequest) {
    // getClass() is called only so that a null argument throws NullPointerException before the
    // field changes.
    bannerRequest.getClass();
    this.zzg = bannerRequest;
    return this;
  }

  @Override
  public final Object zzd(zzazk publisherRequest) {
    publisherRequest.getClass();
    this.zzf = publisherRequest;
    return this;
  }

  @Override
  public final Object zze(zznh adType) {
    adType.getClass();
    this.zze = adType;
    return this;
  }

  @Override
  public final Object zzf(BaseRequest request) {
    request.getClass();
    this.zzd = request;
    return this;
  }

  @Override
  public final Object zzg(zzard signalData) {
    this.zzc = signalData;
    return this;
  }

  @Override
  public final Object zzh(String value) {
    value.getClass();
    this.zzb = value;
    return this;
  }
}
