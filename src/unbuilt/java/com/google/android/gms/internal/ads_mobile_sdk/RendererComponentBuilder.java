/*
 * Gathers thirteen request values through setters overloaded by parameter type. The no-argument
 * namedAnnotation then passes them to a new EventListenerComponent. Each setter stores one field
 * and returns this, so values can be supplied in any order. Before construction, the no-argument
 * method checks every field with CoroutineSupport.check.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class RendererComponentBuilder implements NativeAdAssetsBuilder {
  private BaseRequest baseRequest;

  private Long clickTimestampMillis;

  private AdType adType;

  private Integer listenerResult;

  private AdConfiguration adConfig;

  private CommonConfiguration common;

  private ServerTransaction ss;

  private PublisherRequest protectedAudienceAdUnit;

  private ScarRequestInfo scar;

  private HttpRequestData httpRequestData;

  private TraceLabels adDisplayConfig;

  private NativeAdAssets nativeAdAssets;

  private CsiTicker csiTicker;

  /**
   * Passed unchanged as the first argument of each EventListenerComponent this builder creates.
   */
  private final AdComponent adComponent;

  public RendererComponentBuilder(
      AdComponent adComponent, byte[] marker) {
    this.adComponent = adComponent;
  }

  @Override
  public final NativeAdAssetsResult namedAnnotation() {
    // The checks follow the EventListenerComponent argument order, and the component is
    // constructed only after all thirteen have run.
    CoroutineSupport.check(baseRequest, BaseRequest.class);
    CoroutineSupport.check(clickTimestampMillis, Long.class);
    CoroutineSupport.check(adType, AdType.class);
    CoroutineSupport.check(listenerResult, Integer.class);
    CoroutineSupport.check(adConfig, AdConfiguration.class);
    CoroutineSupport.check(common, CommonConfiguration.class);
    CoroutineSupport.check(ss, ServerTransaction.class);
    CoroutineSupport.check(protectedAudienceAdUnit, PublisherRequest.class);
    CoroutineSupport.check(scar, ScarRequestInfo.class);
    CoroutineSupport.check(httpRequestData, HttpRequestData.class);
    CoroutineSupport.check(adDisplayConfig, TraceLabels.class);
    CoroutineSupport.check(nativeAdAssets, NativeAdAssets.class);
    CoroutineSupport.check(csiTicker, CsiTicker.class);
    // The final null fills the constructor's trailing parameter.
    return new EventListenerComponent(adComponent, baseRequest, clickTimestampMillis, adType, listenerResult, adConfig, common, ss, protectedAudienceAdUnit, scar, httpRequestData, adDisplayConfig, nativeAdAssets, csiTicker, null);
  }

  @Override
  public final NativeAdAssetsBuilder withRequest(CsiTicker csiTicker) {
    // getClass throws NullPointerException for null, so each reference-typed setter here rejects
    // null before storing it.
    csiTicker.getClass();
    this.csiTicker = csiTicker;
    return this;
  }

  @Override
  public final NativeAdAssetsBuilder withAssets(NativeAdAssets nativeAdAssets) {
    nativeAdAssets.getClass();
    this.nativeAdAssets = nativeAdAssets;
    return this;
  }

  @Override
  public final Object buildAdSpec(TraceLabels adDisplayConfig) {
    adDisplayConfig.getClass();
    this.adDisplayConfig = adDisplayConfig;
    return this;
  }

  @Override
  public final Object loadAdState(HttpRequestData httpRequestData) {
    httpRequestData.getClass();
    this.httpRequestData = httpRequestData;
    return this;
  }

  @Override
  public final Object loadAdSpec(ScarRequestInfo scar) {
    scar.getClass();
    this.scar = scar;
    return this;
  }

  @Override
  public final Object create(PublisherRequest protectedAudienceAdUnit) {
    protectedAudienceAdUnit.getClass();
    this.protectedAudienceAdUnit = protectedAudienceAdUnit;
    return this;
  }

  @Override
  public final Object create(ServerTransaction ss) {
    ss.getClass();
    this.ss = ss;
    return this;
  }

  @Override
  public final Object create(CommonConfiguration common) {
    common.getClass();
    this.common = common;
    return this;
  }

  /**
   * namedAnnotation is overloaded, so the argument's static type picks the field that is set. For
   * example, namedAnnotation(5) sets listenerResult and namedAnnotation(5L) sets
   * clickTimestampMillis.
   */
  @Override
  public final Object namedAnnotation(AdConfiguration adConfig) {
    adConfig.getClass();
    this.adConfig = adConfig;
    return this;
  }

  @Override
  public final Object namedAnnotation(int listenerResult) {
    // Autoboxed into the Integer field; a primitive can't be null, so this setter has no getClass
    // check.
    this.listenerResult = listenerResult;
    return this;
  }

  @Override
  public final Object namedAnnotation(AdType adType) {
    adType.getClass();
    this.adType = adType;
    return this;
  }

  @Override
  public final Object namedAnnotation(long clickTimestampMillis) {
    // Autoboxed into the Long field, which stays null until this setter runs.
    this.clickTimestampMillis = clickTimestampMillis;
    return this;
  }

  @Override
  public final Object namedAnnotation(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.baseRequest = baseRequest;
    return this;
  }
}
