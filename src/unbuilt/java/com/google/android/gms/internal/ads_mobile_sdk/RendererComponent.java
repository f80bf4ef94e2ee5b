/*
 * Builds, for one request, three renderers (first party, third party and RTB) and exposes them
 * through a registry keyed by renderer name. The constructor turns its arguments into providers
 * and builds shared pieces: the random string, the bid config, the request state and the shared
 * state. It then chains factory providers: three adapter factories feed the third-party renderer
 * factory, which in turn feeds the RTB factory. Each renderer factory is wrapped in its own
 * provider class before going into a three-entry map, and rendererRegistry fetches the registry
 * built over that map.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Wires the renderers available to a request and exposes them through a registry. */
final class RendererComponent implements AdViewConfig {
  private final RendererComponent rendererComponent = this;

  /**
   * Supplies application-wide providers, such as context, clock, dispatcher, web view factory and
   * adapter registry, to the factories below.
   */
  private final AdComponent adComponent;

  private final Provider6 randomStringProvider;

  private final Provider6 adConfigurationProvider;

  private final Provider6 serverTransactionProvider;

  private final Provider6 publisherRequestProvider;

  private final Provider6 optionalPublisherRequestProvider;

  private final Provider6 scarRequestInfoProvider;

  private final Provider6 optionalScarRequestInfoProvider;

  private final Provider6 bidRequestConfigProvider;

  private final Provider6 adTypeProvider;

  private final Provider6 commonConfigurationProvider;

  private final Provider6 requestStateProvider;

  private final Provider6 baseRequestProvider;

  private final Provider6 clickTimestampProvider;

  private final Provider6 listenerResultProvider;

  private final Provider6 firstPartyRendererFactoryProvider;

  private final Provider6 firstPartyRendererProvider;

  private final Provider6 sharedStateProvider;

  private final Provider6 primaryAdapterFactoryProvider;

  private final Provider6 primaryAdapterProvider;

  private final Provider6 secondaryAdapterFactoryProvider;

  private final Provider6 secondaryAdapterProvider;

  private final Provider6 fallbackAdapterFactoryProvider;

  private final Provider6 fallbackAdapterProvider;

  private final Provider6 optionalFallbackAdapterProvider;

  private final Provider6 thirdPartyRendererFactoryProvider;

  private final Provider6 thirdPartyRendererProvider;

  private final Provider6 rtbRendererFactoryProvider;

  private final Provider6 rtbRendererProvider;

  private final Provider6 rendererMapProvider;

  private final Provider6 rendererRegistryProvider;

  public RendererComponent(
      AdComponent adComponent, AdConfiguration adConfig, CommonConfiguration common, ServerTransaction ss, Long clickTimestampMillis, Integer listenerResult, BaseRequest adSession, AdType adType, String publicKey, PublisherRequest protectedAudienceAdUnit, ScarRequestInfo scar, byte[] executedScripts) {
    this.adComponent = adComponent;
    this.randomStringProvider = CachedProvider.of(RandomStringFactory.create());
    this.adConfigurationProvider = InstanceProvider.of(adConfig);
    this.serverTransactionProvider = InstanceProvider.of(ss);
    this.publisherRequestProvider = InstanceProvider.of(protectedAudienceAdUnit);
    this.optionalPublisherRequestProvider = OptionalProvider.of(publisherRequestProvider);
    this.scarRequestInfoProvider = InstanceProvider.of(scar);
    this.optionalScarRequestInfoProvider = OptionalProvider.of(scarRequestInfoProvider);
    // The third argument comes from adComponent.signalConfigProvider() rather than from a request
    // argument. The publisher request and SCAR info arrive through OptionalProvider wrappers.
    this.bidRequestConfigProvider = new BidRequestConfigFactory(optionalPublisherRequestProvider, optionalScarRequestInfoProvider, adComponent.signalConfigProvider());
    this.adTypeProvider = InstanceProvider.of(adType);
    this.commonConfigurationProvider = InstanceProvider.of(common);
    // Request state is built from application-wide services plus the ad type and common
    // configuration, and is then passed into the first-party renderer factory.
    this.requestStateProvider = CachedProvider.of(new RequestStateFactory(adComponent.backgroundScopeProvider(), adComponent.contextProvider(), adComponent.clockProvider(), adComponent.executorProvider(), adComponent.flagsProvider(), adTypeProvider, adComponent.loggerProvider(), commonConfigurationProvider));
    this.baseRequestProvider = InstanceProvider.of(adSession);
    this.clickTimestampProvider = InstanceProvider.of(clickTimestampMillis);
    this.listenerResultProvider = InstanceProvider.of(listenerResult);
    // The first-party factory is cached and then wrapped by FirstPartyRendererProvider; the map
    // holds that wrapper, not the factory.
    this.firstPartyRendererFactoryProvider = CachedProvider.of(new FirstPartyRendererFactory(randomStringProvider, adConfigurationProvider, serverTransactionProvider, bidRequestConfigProvider, adComponent.requestStatsProvider(), requestStateProvider, adComponent.errorReporterProvider(), commonConfigurationProvider, baseRequestProvider, clickTimestampProvider, listenerResultProvider, adTypeProvider, adComponent.dispatcherProvider(), adComponent.traceProvider()));
    this.firstPartyRendererProvider = new FirstPartyRendererProvider(firstPartyRendererFactoryProvider);
    // One shared-state provider goes to all three adapter factories and to the third-party
    // renderer factory.
    this.sharedStateProvider = CachedProvider.of(SharedStateFactory.create());
    // The primary, secondary and fallback adapter factories take the identical argument list; they
    // differ only in the factory class used.
    this.primaryAdapterFactoryProvider = CachedProvider.of(new PrimaryAdapterFactory(baseRequestProvider, adComponent.webViewFactoryProvider(), adComponent.contextProvider(), adComponent.uiHandlerProvider(), sharedStateProvider, adComponent.networkProvider()));
    this.primaryAdapterProvider = new PrimaryAdapterProvider(primaryAdapterFactoryProvider);
    this.secondaryAdapterFactoryProvider = CachedProvider.of(new SecondaryAdapterFactory(baseRequestProvider, adComponent.webViewFactoryProvider(), adComponent.contextProvider(), adComponent.uiHandlerProvider(), sharedStateProvider, adComponent.networkProvider()));
    this.secondaryAdapterProvider = new SecondaryAdapterProvider(secondaryAdapterFactoryProvider);
    this.fallbackAdapterFactoryProvider = CachedProvider.of(new FallbackAdapterFactory(baseRequestProvider, adComponent.webViewFactoryProvider(), adComponent.contextProvider(), adComponent.uiHandlerProvider(), sharedStateProvider, adComponent.networkProvider()));
    this.fallbackAdapterProvider = new FallbackAdapterProvider(fallbackAdapterFactoryProvider);
    // Only the fallback adapter is wrapped in OptionalProvider before it reaches the third-party
    // factory; primary and secondary are passed as they are.
    this.optionalFallbackAdapterProvider = OptionalProvider.of(fallbackAdapterProvider);
    this.thirdPartyRendererFactoryProvider = CachedProvider.of(new ThirdPartyRendererFactory(primaryAdapterProvider, secondaryAdapterProvider, optionalFallbackAdapterProvider, adComponent.adapterRegistryProvider(), sharedStateProvider, adComponent.dispatcherProvider(), bidRequestConfigProvider, baseRequestProvider, adTypeProvider, clickTimestampProvider, listenerResultProvider, adConfigurationProvider, commonConfigurationProvider, serverTransactionProvider, randomStringProvider));
    this.thirdPartyRendererProvider = new ThirdPartyRendererProvider(thirdPartyRendererFactoryProvider);
    // The RTB factory takes the third-party renderer factory provider itself, so it must be
    // created after it. Both also receive the same request-level inputs.
    this.rtbRendererFactoryProvider = CachedProvider.of(new RtbRendererFactory(thirdPartyRendererFactoryProvider, bidRequestConfigProvider, baseRequestProvider, adTypeProvider, clickTimestampProvider, listenerResultProvider, adConfigurationProvider, commonConfigurationProvider, serverTransactionProvider, randomStringProvider));
    this.rtbRendererProvider = new RtbRendererProvider(rtbRendererFactoryProvider);
    // Renderers keyed by the name they are looked up under.
    MapProviderBuilder renderers = MapProviders.builder(3);
    // The builder size 3 matches the three puts. Each key is the name a renderer is looked up
    // under, and the RTB renderer is registered as RtbRendererInterstitial.
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererInterstitial", rtbRendererProvider);
    this.rendererMapProvider = renderers.build();
    // The registry is built only from this map, so a renderer wired above but not put into the map
    // cannot be looked up.
    this.rendererRegistryProvider = CachedProvider.of(new RendererRegistryFactory(rendererMapProvider));
  }

  @Override
  public final RendererRegistry rendererRegistry() {
    // Fetches from the registry provider and casts the result to RendererRegistry.
    return (RendererRegistry) rendererRegistryProvider.get();
  }
}
