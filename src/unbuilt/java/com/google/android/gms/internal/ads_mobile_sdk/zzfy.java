/*
 * Builder for the banner path that collects the base request, ad request, zznh value,
 * BannerRequest and BannerAdRequest. Every setter rejects null through getClass(), and zza()
 * passes all five fields to zzcoo.zzb before creating a zzfz. The two banner setters return zzlc
 * while the other three return Object, and each returns this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Collects the bound instances and creates the component once all are set. */
final class zzfy implements zzlc {
  private BaseRequest zzb;
  private AdRequest zzc;
  private zznh zzd;
  private BannerRequest zze;
  private BannerAdRequest zzf;
  private final zzew zza;

  public zzfy(
      zzew component,
      byte[] unused) {
    this.zza = component;
  }

  @Override
  public final zzld zza() {
    zzcoo.zzb(zzb, BaseRequest.class);
    zzcoo.zzb(zzc, AdRequest.class);
    zzcoo.zzb(zzd, zznh.class);
    zzcoo.zzb(zze, BannerRequest.class);
    zzcoo.zzb(zzf, BannerAdRequest.class);

    // Arguments follow zzfz's parameter order: base request, ad request, zznh, BannerRequest,
    // BannerAdRequest, then null for its last byte[] parameter.
    return
      new zzfz(
        zza,
        zzb,
        zzc,
        zzd,
        zze,
        zzf,
        null);
  }

  @Override
  public final Object zzb(zznh optionsRequest) {
    optionsRequest.getClass();
    this.zzd = optionsRequest;

    return this;
  }

  @Override
  public final Object zzc(AdRequest adRequest) {
    adRequest.getClass();
    this.zzc = adRequest;

    return this;
  }

  @Override
  public final Object zzd(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.zzb = baseRequest;

    return this;
  }

  /**
   * Setter zze fills field zzf and setter zzf fills field zze; the letters cross, so match by type
   * when editing.
   */
  @Override
  public final zzlc zze(BannerAdRequest bannerAdRequest) {
    bannerAdRequest.getClass();
    this.zzf = bannerAdRequest;

    return this;
  }

  @Override
  public final zzlc zzf(BannerRequest bannerRequest) {
    bannerRequest.getClass();
    this.zze = bannerRequest;

    return this;
  }
}
