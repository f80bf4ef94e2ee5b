/*
 * Collects a request, a request config and loader options through chained setters, then builds a
 * zzfk from them and the component.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfj implements zzapm {
  private BaseRequest zzb;
  private zznh zzc;
  private zzazk zzd;
  private final zzew zza;

  public zzfj(zzew component, byte[] exclusionsByTypeAccess) {
    this.zza = component;
  }

  @Override
  public final zzapn zza() {
    // All three setters must run first; each value is checked with its class before zzfk is built.
    zzcoo.zzb(zzb, BaseRequest.class);
    zzcoo.zzb(zzc, zznh.class);
    zzcoo.zzb(zzd, zzazk.class);
    return new zzfk(zza, zzb, zzc, zzd, null);
  }

  @Override
  public final Object zzb(zzazk options) {
    // getClass() throws NullPointerException on null, refusing it before storing.
    options.getClass();
    this.zzd = options;
    return this;
  }

  @Override
  public final Object zzc(zznh config) {
    config.getClass();
    this.zzc = config;
    return this;
  }

  @Override
  public final Object zzd(BaseRequest request) {
    request.getClass();
    this.zzb = request;
    return this;
  }
}
