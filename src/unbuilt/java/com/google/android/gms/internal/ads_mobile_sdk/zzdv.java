/*
 * Collects the per-request values for a banner ad through chainable setters, each storing one
 * field and returning this builder. zza() then checks all twelve fields and builds a zzdw from
 * them together with the app component. Setters may be called in any order, and calling one again
 * overwrites its value; only zza() needs every field set.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzdv implements zzjs {

  /**
   * All twelve fields start null and stay null until their setter runs.
   */
  private zzma zzb;
  private zzmx zzc;
  private zznq zzd;
  private Long zze;
  private Integer zzf;
  private BaseRequest zzg;
  private zznh zzh;
  private String zzi;
  private zzazk zzj;
  private zzazd zzk;
  private BannerRequest zzl;
  private zzlq zzm;
  private final zzew zza;

  public zzdv(zzew appComponent, byte[] unused) {
    this.zza = appComponent;
  }

  @Override
  public final zzjt zza() {
    // Every value has to be set before the component is built.
    zzcoo.zzb(this.zzb, zzma.class);
    zzcoo.zzb(this.zzc, zzmx.class);
    zzcoo.zzb(this.zzd, zznq.class);
    zzcoo.zzb(this.zze, Long.class);
    zzcoo.zzb(this.zzf, Integer.class);
    zzcoo.zzb(this.zzg, BaseRequest.class);
    zzcoo.zzb(this.zzh, zznh.class);
    zzcoo.zzb(this.zzi, String.class);
    zzcoo.zzb(this.zzj, zzazk.class);
    zzcoo.zzb(this.zzk, zzazd.class);
    zzcoo.zzb(this.zzl, BannerRequest.class);
    zzcoo.zzb(this.zzm, zzlq.class);
    // zza() does not clear the fields, so calling it again builds another zzdw from the same
    // values.
    return new zzdw(
            zza,
            zzb,
            zzc,
            zzd,
            zze,
            zzf,
            zzg,
            zzh,
            zzi,
            zzj,
            zzk,
            zzl,
            zzm,
            null);
  }

  @Override
  public final Object zzb(zzazd scarRequestInfo) {
    // Calling getClass() on a null argument throws NullPointerException at once, so a null is
    // rejected here rather than at build time.
    scarRequestInfo.getClass();
    this.zzk = scarRequestInfo;
    return this;
  }

  @Override
  public final Object zzc(zzazk publisherRequest) {
    publisherRequest.getClass();
    this.zzj = publisherRequest;
    return this;
  }

  @Override
  public final Object zzd(String adUnitId) {
    adUnitId.getClass();
    this.zzi = adUnitId;
    return this;
  }

  @Override
  public final Object zze(zznh adType) {
    adType.getClass();
    this.zzh = adType;
    return this;
  }

  @Override
  public final Object zzf(BaseRequest baseAdRequest) {
    baseAdRequest.getClass();
    this.zzg = baseAdRequest;
    return this;
  }

  /**
   * The int is boxed into an Integer, so once this setter has run the field cannot be null; zzh
   * does the same with a Long.
   */
  @Override
  public final Object zzg(int code) {
    this.zzf = code;
    return this;
  }

  @Override
  public final Object zzh(long unixTimeSeconds) {
    this.zze = unixTimeSeconds;
    return this;
  }

  @Override
  public final Object zzi(zznq payload) {
    payload.getClass();
    this.zzd = payload;
    return this;
  }

  /**
   * Unlike the other object setters, this one makes no getClass() call, so a null is stored and
   * only the check in zza() sees it.
   */
  @Override
  public final Object zzj(zzmx commonAdOptions) {
    this.zzc = commonAdOptions;
    return this;
  }

  @Override
  public final Object zzk(zzma factoryOptions) {
    factoryOptions.getClass();
    this.zzb = factoryOptions;
    return this;
  }

  @Override
  public final zzjs zzl(zzlq handlerOwner) {
    handlerOwner.getClass();
    this.zzm = handlerOwner;
    return this;
  }

  @Override
  public final zzjs zzm(BannerRequest bannerRequest) {
    bannerRequest.getClass();
    this.zzl = bannerRequest;
    return this;
  }

}
