/*
 * Stores a publisher request, an ad type, a request, signal generation data and a request id
 * through chainable setters that each return this for call chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import java.util.Objects;

final class AdRequestConfigBuilder implements zzack {
  private final zzew parent;

  private zzazk publisherRequest;

  private zznh adType;

  private BaseRequest request;

  private zzard signalGenerationData;

  private String requestId;

  public AdRequestConfigBuilder(zzew adComponent, byte[] marker) {
    this.parent = adComponent;
  }


  @Override
  public final Object zzd(zzazk publisherRequest) {
    // Objects.requireNonNull throws NullPointerException on null; a later call replaces the stored
    // value.
    this.publisherRequest = Objects.requireNonNull(publisherRequest);
    return this;
  }

  @Override
  public final Object zze(zznh adType) {
    this.adType = Objects.requireNonNull(adType);
    return this;
  }

  @Override
  public final Object zzf(BaseRequest request) {
    this.request = Objects.requireNonNull(request);
    return this;
  }

  @Override
  public final Object zzg(zzard signalGenerationData) {
    // Unlike the other four setters, this one skips Objects.requireNonNull, so a null argument is
    // stored as given.
    this.signalGenerationData = signalGenerationData;
    return this;
  }
  @Override
  public final Object zzh(String requestId) {
    // Rejects null like the first three setters; repeated calls keep only the last id.
    this.requestId = Objects.requireNonNull(requestId);
    return this;
  }
}
