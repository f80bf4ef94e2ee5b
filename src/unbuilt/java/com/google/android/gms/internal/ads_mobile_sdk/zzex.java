/*
 * Collects a BaseRequest, a zznh and a zzazk through chained setters, then builds a zzey around
 * the parent zzew component. zza expects all three values to have been set first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzex implements zzje {
  private zzazk zzd;
  private BaseRequest zzb;
  private zznh zzc;
  private final zzew zza;

  public zzex(zzew component, byte[] byteArr) {
    this.zza = component;
  }

  @Override
  public final zzjf zza() {
    // Each field is passed with its class to zzcoo.zzb before any use, so the zzey never receives
    // an unset value.
    zzcoo.zzb(this.zzb, BaseRequest.class);
    zzcoo.zzb(this.zzc, zznh.class);
    zzcoo.zzb(this.zzd, zzazk.class);
    return new zzey(this.zza, this.zzb, this.zzc, this.zzd, (byte[])null);
  }

  @Override
  public final Object zzb(zzazk config) {
    // getClass() on a null argument throws NullPointerException, so null is rejected before the
    // field is assigned.
    config.getClass();
    this.zzd = (zzazk)config;
    return this;
  }

  @Override
  public final Object zzc(zznh settings) {
    settings.getClass();
    this.zzc = (zznh)settings;
    return this;
  }

  @Override
  public final Object zzd(BaseRequest request) {
    request.getClass();
    this.zzb = (BaseRequest)request;
    return this;
  }
}
