/*
 * Collects the eleven values a native ad request needs through chained setters, then hands them
 * all to RendererComponent2 in build. Each setter stores one field and returns this, so the calls
 * can be chained in any order. Before constructing the result, build passes each field to
 * CoroutineSupport.check together with its expected class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

final class NativeComponentBuilder implements NativeAdRequestBuilder {
  private AdConfiguration adConfig;

  private CommonConfiguration common;

  private ServerTransaction ss;

  private Long clickTimestampMillis;

  private Integer listenerResult;

  private BaseRequest requestStatsProvider;

  private AdType adSession;

  private String publicKey;

  private PublisherRequest protectedAudienceAdUnit;

  private ScarRequestInfo scar;

  private NativeRequest adType;

  /**
   * Passed through unchanged to RendererComponent2. The constructor does not store its marker
   * argument.
   */
  private final AdComponent adComponent;

  public NativeComponentBuilder(
      AdComponent adComponent, byte[] marker) {
    this.adComponent = adComponent;
  }

  @Override
  public final NativeAdRequestParams build() {
    // The checks run in the same order as the RendererComponent2 arguments, and all of them come
    // before anything is built.
    CoroutineSupport.check(adConfig, AdConfiguration.class);
    CoroutineSupport.check(common, CommonConfiguration.class);
    CoroutineSupport.check(ss, ServerTransaction.class);
    CoroutineSupport.check(clickTimestampMillis, Long.class);
    CoroutineSupport.check(listenerResult, Integer.class);
    CoroutineSupport.check(requestStatsProvider, BaseRequest.class);
    CoroutineSupport.check(adSession, AdType.class);
    CoroutineSupport.check(publicKey, String.class);
    CoroutineSupport.check(protectedAudienceAdUnit, PublisherRequest.class);
    CoroutineSupport.check(scar, ScarRequestInfo.class);
    CoroutineSupport.check(adType, NativeRequest.class);
    // The trailing null fills the constructor's last parameter.
    return new RendererComponent2(adComponent, adConfig, common, ss, clickTimestampMillis, listenerResult, requestStatsProvider, adSession, publicKey, protectedAudienceAdUnit, scar, adType, null);
  }

  @Override
  public final Object createProvider(ScarRequestInfo scar) {
    // getClass throws NullPointerException on null, so a null argument fails here before the field
    // is set.
    scar.getClass();
    this.scar = scar;
    return this;
  }

  @Override
  public final Object build(PublisherRequest protectedAudienceAdUnit) {
    protectedAudienceAdUnit.getClass();
    this.protectedAudienceAdUnit = protectedAudienceAdUnit;
    return this;
  }

  @Override
  public final Object validateAdType(String publicKey) {
    publicKey.getClass();
    this.publicKey = publicKey;
    return this;
  }

  @Override
  public final Object withSs(AdType adSession) {
    adSession.getClass();
    this.adSession = adSession;
    return this;
  }

  @Override
  public final Object ads(BaseRequest requestStatsProvider) {
    requestStatsProvider.getClass();
    this.requestStatsProvider = requestStatsProvider;
    return this;
  }

  @Override
  public final Object renderAdWithoutReload(int listenerResult) {
    // The int is autoboxed into the Integer field, which stays null until this setter runs.
    this.listenerResult = listenerResult;
    return this;
  }

  @Override
  public final Object request(long clickTimestampMillis) {
    // The long is autoboxed into the Long field, which stays null until this setter runs.
    this.clickTimestampMillis = clickTimestampMillis;
    return this;
  }

  @Override
  public final Object asInternalNativeAd(ServerTransaction ss) {
    ss.getClass();
    this.ss = ss;
    return this;
  }

  @Override
  public final Object ss(CommonConfiguration common) {
    this.common = common;
    return this;
  }

  @Override
  public final Object sdkEngine2Provider(AdConfiguration adConfig) {
    adConfig.getClass();
    this.adConfig = adConfig;
    return this;
  }

  /**
   * Unlike the other setters, this one returns the builder type rather than Object, so it can
   * begin a typed chain without a cast.
   */
  @Override
  public final NativeAdRequestBuilder withRequest(NativeRequest adType) {
    adType.getClass();
    this.adType = adType;
    return this;
  }
}
