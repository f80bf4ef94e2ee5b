/*
 * Collects the ten values a RendererComponent needs through handle methods that each store one
 * value and return this builder for chaining. getAdViewConfig then passes every stored value to
 * BuilderRequirements.checkInstance, in the same order as the RendererComponent arguments, before
 * constructing it. Values can be supplied in any order and replaced by calling a handle method
 * again.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class AdComponentBuilder3 implements AdViewBuilder {
  private final AdComponentParent component;

  /**
   * Each field stays null until its handle method is called; the constructor sets only the parent
   * component.
   */
  private BaseRequest request;

  private String adUnitId;

  private PublisherRequest settings;

  private ScarRequestInfo config;

  private AdType requestOptions;

  private Integer adCount;

  private Long timestamp;

  private ServerTransaction listener;

  private CommonConfiguration format;

  private AdConfiguration adOptions;

  public AdComponentBuilder3(AdComponentParent component, byte[] ignored) {
    this.component = component;
  }

  @Override
  public final AdViewConfig getAdViewConfig() {
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.adOptions, AdConfiguration.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.format, CommonConfiguration.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.listener, ServerTransaction.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.timestamp, Long.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.adCount, Integer.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.request, BaseRequest.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.requestOptions, AdType.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.adUnitId, String.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.settings, PublisherRequest.class);
    BuilderRequirements.checkInstance(AdComponentBuilder3.this.config, ScarRequestInfo.class);
    // A new RendererComponent is created on every call from the current field values.
    return new RendererComponent(AdComponentBuilder3.this.component, AdComponentBuilder3.this.adOptions, AdComponentBuilder3.this.format,
        AdComponentBuilder3.this.listener, AdComponentBuilder3.this.timestamp, AdComponentBuilder3.this.adCount, AdComponentBuilder3.this.request,
        AdComponentBuilder3.this.requestOptions, AdComponentBuilder3.this.adUnitId, AdComponentBuilder3.this.settings, AdComponentBuilder3.this.config, null);
  }

  @Override
  public final Object handleAdState(ScarRequestInfo scarRequestInfo) {
    // getClass() throws NullPointerException on a null argument, so null is rejected when set. The
    // other object setters repeat this, except handleMetadata.
    scarRequestInfo.getClass();
    this.config = scarRequestInfo;
    return this;
  }

  @Override
  public final Object handleAdSpec(PublisherRequest publisherRequest) {
    publisherRequest.getClass();
    this.settings = publisherRequest;
    return this;
  }

  @Override
  public final Object handleString(String adUnitId) {
    adUnitId.getClass();
    this.adUnitId = adUnitId;
    return this;
  }

  @Override
  public final Object handleSpec(AdType requestOptions) {
    requestOptions.getClass();
    this.requestOptions = requestOptions;
    return this;
  }

  @Override
  public final Object handleBaseRequest(BaseRequest baseRequest) {
    baseRequest.getClass();
    this.request = baseRequest;
    return this;
  }

  @Override
  public final Object handleCode(int timeoutMillis) {
    // Primitive parameter, so there is no null check; the value is boxed into the Integer field.
    // handleTime does the same for the Long field.
    this.adCount = timeoutMillis;
    return this;
  }

  @Override
  public final Object handleTime(long ttlSeconds) {
    this.timestamp = ttlSeconds;
    return this;
  }

  @Override
  public final Object handlePayload(ServerTransaction serverTransaction) {
    serverTransaction.getClass();
    this.listener = serverTransaction;
    return this;
  }

  @Override
  public final Object handleMetadata(CommonConfiguration commonConfiguration) {
    // Unlike the other object setters there is no getClass() call. A null is stored and only
    // reaches BuilderRequirements.checkInstance in getAdViewConfig.
    this.format = commonConfiguration;
    return this;
  }

  @Override
  public final Object handleConfig(AdConfiguration adConfiguration) {
    adConfiguration.getClass();
    this.adOptions = adConfiguration;
    return this;
  }

}
