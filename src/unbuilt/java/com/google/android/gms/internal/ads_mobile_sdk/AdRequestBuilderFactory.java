/*
 * Collects a request, an ad type and a publisher request through chainable setters, then builds a
 * zzfg from them and the parent component.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import java.util.Objects;

final class AdRequestBuilderFactory implements zzacn {
  private final zzew parent;

  private BaseRequest request;

  private zznh adType;

  private zzazk publisherRequest;

  public AdRequestBuilderFactory(zzew adComponent, byte[] marker) {
    this.parent = adComponent;
  }

  @Override
  public final Object zzb(zzazk publisherRequest) {
    // Objects.requireNonNull throws NullPointerException on null, so a bad argument fails here; a
    // repeated call overwrites the field and the last value wins.
    this.publisherRequest = Objects.requireNonNull(publisherRequest);
    return this;
  }

  @Override
  public final zzaco zza() {
    // Each field is passed with its class to zzcoo.zzb before construction, and a setter that was
    // never called leaves its field null. The trailing null goes to zzfg's last parameter.
    zzcoo.zzb(request, BaseRequest.class);
    zzcoo.zzb(adType, zznh.class);
    zzcoo.zzb(publisherRequest, zzazk.class);
    return new zzfg(this.parent, this.request, this.adType, this.publisherRequest, null);
  }

  @Override
  public final Object zzc(zznh adType) {
    this.adType = Objects.requireNonNull(adType);
    return this;
  }

  @Override
  public final Object zzd(BaseRequest request) {
    this.request = Objects.requireNonNull(request);
    return this;
  }
}
