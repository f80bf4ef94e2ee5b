/*
 * Builds, for one request, the object graph behind an ad event hub and a native ad presenter. The
 * constructor wraps its arguments in providers and then chains factory providers in dependency
 * order, so each one is created only after the providers it takes. Five of them go into a
 * name-keyed listener map that feeds the event dispatcher. The dispatcher in turn feeds both the
 * presenter and the hub. adEventHub and nativeAdPresenter are the two entry points, and each
 * fetches from one of those final providers and casts the result.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/** Wires the ad event listeners and the native ad presentation for one request. */
final class EventListenerComponent implements NativeAdAssetsResult {
  private final EventListenerComponent eventListenerComponent = this;

  /**
   * Source of application-wide providers, such as application, clock, ping sender, executors and
   * background scope, shared by the factories built here.
   */
  private final AdComponent adComponent;

  private final Provider6 eventIdProvider;

  private final Provider6 adConfigurationProvider;

  private final Provider6 commonConfigurationProvider;

  private final Provider6 publisherRequestProvider;

  private final Provider6 optionalPublisherRequestProvider;

  private final Provider6 scarRequestInfoProvider;

  private final Provider6 optionalScarRequestInfoProvider;

  private final Provider6 httpRequestDataProvider;

  private final Provider6 optionalHttpRequestDataProvider;

  private final Provider6 bidRequestConfigProvider;

  private final Provider6 omidOptionalProvider;

  private final Provider6 omidMonitorProvider;

  private final Provider6 webViewOptionalProvider;

  private final Provider6 trackingOptionalProvider;

  private final Provider6 serverTransactionProvider;

  private final Provider6 listenerResultProvider;

  private final Provider6 trackingStateProvider;

  private final Provider6 trackingPingMonitorProvider;

  private final Provider6 delegatingListenerProvider;

  private final Provider6 baseRequestProvider;

  private final Provider6 adStatsTrackerListenerProvider;

  private final Provider6 webViewLifecycleMonitorProvider;

  private final Provider6 adEventListenersProvider;

  private final Provider6 adEventDispatcherProvider;

  private final Provider6 nativeAdAssetsProvider;

  private final Provider6 assetLoadStateProvider;

  private final Provider6 nativeAssetLoaderProvider;

  private final Provider6 nativeAdPresenterProvider;

  private final Provider6 eventForwarderProvider;

  private final Provider6 adEventHubProvider;

  public EventListenerComponent(
      AdComponent adComponent, BaseRequest baseRequest, Long clickTimestampMillis, AdType adType, Integer listenerResult, AdConfiguration adConfig, CommonConfiguration common, ServerTransaction ss, PublisherRequest protectedAudienceAdUnit, ScarRequestInfo scar, HttpRequestData httpRequestData, TraceLabels adDisplayConfig, NativeAdAssets nativeAdAssets, CsiTicker csiTicker, byte[] adUnitConfig) {
    this.adComponent = adComponent;
    // Objects created by a factory are wrapped in CachedProvider, while constructor arguments are
    // wrapped with InstanceProvider.
    this.eventIdProvider = CachedProvider.of(EventIdFactory.create());
    this.adConfigurationProvider = InstanceProvider.of(adConfig);
    this.commonConfigurationProvider = InstanceProvider.of(common);
    this.publisherRequestProvider = InstanceProvider.of(protectedAudienceAdUnit);
    // The publisher request, SCAR info and HTTP data each go in as an instance provider and are
    // then wrapped by OptionalProvider. Only the optional forms reach BidRequestConfigFactory.
    this.optionalPublisherRequestProvider = OptionalProvider.of(publisherRequestProvider);
    this.scarRequestInfoProvider = InstanceProvider.of(scar);
    this.optionalScarRequestInfoProvider = OptionalProvider.of(scarRequestInfoProvider);
    this.httpRequestDataProvider = InstanceProvider.of(httpRequestData);
    this.optionalHttpRequestDataProvider = OptionalProvider.of(httpRequestDataProvider);
    // Not wrapped in CachedProvider, unlike most factories here. It is shared by the tracking ping
    // monitor, the delegating listener and the presenter.
    this.bidRequestConfigProvider = new BidRequestConfigFactory(optionalPublisherRequestProvider, optionalScarRequestInfoProvider, optionalHttpRequestDataProvider);
    // The OMID, web view and tracking optionals all take EmptyOptionalProvider.getEmptyOptional(),
    // so the monitors below get that value rather than anything from the request.
    this.omidOptionalProvider = EmptyOptionalProvider.getEmptyOptional();
    // omidMonitorProvider is used in three places: the listener map, the web view lifecycle
    // monitor and the presenter.
    this.omidMonitorProvider = CachedProvider.of(new OmidMonitorFactory(adComponent.applicationProvider(), adConfigurationProvider, adComponent.omidSessionProvider(), omidOptionalProvider));
    this.webViewOptionalProvider = EmptyOptionalProvider.getEmptyOptional();
    this.trackingOptionalProvider = EmptyOptionalProvider.getEmptyOptional();
    this.serverTransactionProvider = InstanceProvider.of(ss);
    this.listenerResultProvider = InstanceProvider.of(listenerResult);
    this.trackingStateProvider = CachedProvider.of(TrackingStateFactory.create());
    // Takes the most inputs of any factory here: ping sender, queue, URL builder, flags and
    // executor from adComponent, plus the server transaction, ad configuration, bid config,
    // listener result and tracking state.
    this.trackingPingMonitorProvider = CachedProvider.of(new TrackingPingMonitorFactory(adComponent.pingSenderProvider(), adComponent.pingQueueProvider(), adComponent.urlBuilderProvider(), adComponent.flagsProvider(), trackingOptionalProvider, serverTransactionProvider, adConfigurationProvider, bidRequestConfigProvider, listenerResultProvider, adComponent.executorProvider(), trackingStateProvider));
    this.delegatingListenerProvider = CachedProvider.of(new DelegatingAdEventListenerFactory(adComponent.clockProvider(), bidRequestConfigProvider, adComponent.pingSenderProvider()));
    this.baseRequestProvider = InstanceProvider.of(baseRequest);
    this.adStatsTrackerListenerProvider = CachedProvider.of(new AdStatsTrackerListenerFactory(adComponent.adStatsTrackerProvider(), baseRequestProvider));
    this.webViewLifecycleMonitorProvider = CachedProvider.of(new WebViewLifecycleMonitorFactory(adComponent.applicationProvider(), webViewOptionalProvider, omidMonitorProvider, adComponent.omidSessionProvider(), adComponent.clockProvider()));
    // Ad event listeners keyed by the name they are looked up under.
    MapProviderBuilder listeners = MapProviders.builder(5);
    // The capacity 5 passed to the builder matches the five puts. A new listener needs a put here,
    // placed after its provider is assigned above.
    listeners.put("TrackingPingMonitorAsAdEventListener", trackingPingMonitorProvider);
    listeners.put("OmidMonitorAsAdEventListener", omidMonitorProvider);
    listeners.put("DelegatingAdEventListener", delegatingListenerProvider);
    listeners.put("AdStatsTrackerListener", adStatsTrackerListenerProvider);
    listeners.put("WebViewLifecycleMonitor", webViewLifecycleMonitorProvider);
    // This map is the only listener source the dispatcher gets, so a listener left out of it never
    // reaches AdEventDispatcherFactory.
    this.adEventListenersProvider = listeners.build();
    this.adEventDispatcherProvider = CachedProvider.of(new AdEventDispatcherFactory(adComponent.backgroundScopeProvider(), adEventListenersProvider, adConfigurationProvider));
    this.nativeAdAssetsProvider = InstanceProvider.of(nativeAdAssets);
    this.assetLoadStateProvider = CachedProvider.of(AssetLoadStateFactory.create());
    this.nativeAssetLoaderProvider = CachedProvider.of(new NativeAssetLoaderFactory(adComponent.dispatcherProvider(), nativeAdAssetsProvider, adComponent.clockProvider()));
    // The presenter receives the dispatcher and the delegating listener directly, along with the
    // assets, the load state and the asset loader.
    this.nativeAdPresenterProvider = CachedProvider.of(new NativeAdPresenterFactory(eventIdProvider, adConfigurationProvider, commonConfigurationProvider, bidRequestConfigProvider, omidMonitorProvider, webViewOptionalProvider, adEventDispatcherProvider, delegatingListenerProvider, nativeAdAssetsProvider, assetLoadStateProvider, nativeAssetLoaderProvider));
    // The event forwarder is given MapProviders.empty() as its map argument.
    this.eventForwarderProvider = CachedProvider.of(new EventForwarderFactory(adComponent.backgroundScopeProvider(), MapProviders.empty()));
    // The hub is built last because it needs both the dispatcher and the forwarder, alongside the
    // background scope.
    this.adEventHubProvider = CachedProvider.of(new AdEventHubFactory(adComponent.backgroundScopeProvider(), adEventDispatcherProvider, eventForwarderProvider));
  }

  @Override
  public final AdEventHub adEventHub() {
    // Provider6 is used untyped, so the value from get is cast to AdEventHub.
    return (AdEventHub) adEventHubProvider.get();
  }

  @Override
  public final NativeAdPresenter nativeAdPresenter() {
    // Same pattern as adEventHub, but reading the presenter provider.
    return (NativeAdPresenter) nativeAdPresenterProvider.get();
  }
}
