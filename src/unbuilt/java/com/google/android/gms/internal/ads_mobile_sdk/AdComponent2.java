/*
 * Assembles the object graph for one first-party ad. It takes the values passed to the constructor
 * and the shared providers of the parent AdComponentParent, and hands out three roots: the ad
 * loader, the config deferral handler and the ad request handler. Constructor values become
 * InstanceProviders, factory classes combine them with parent providers, and the results are
 * grouped into named provider maps. These maps are five ad event listeners feeding one
 * AdEventDispatcher, gmsg handlers keyed by path for normal and expanded ads, and two installer
 * sets. Fields are assigned in dependency order, and the one cycle, through the open handler, is
 * closed with a DelegateProvider.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Every provider field is assigned once in the constructor. Each of the three overridden accessors
 * only calls get on one of them and casts the result.
 */
final class AdComponent2 implements FirstPartyAdResult {
  private final AdComponent2 self = this;
  private final AdComponentParent component;

  /**
   * Built from AdStateFactory.create() with no inputs from this component, and read only by the ad
   * request handler factory.
   */
  private final DependencyProvider adStateProvider;

  private final DependencyProvider adConfigurationProvider;

  private final DependencyProvider commonConfigurationProvider;

  private final DependencyProvider publisherRequestProvider;

  /**
   * RequestInfoFactory receives the wrapped publisher request, SCAR request info and event config
   * providers rather than the raw ones kept alongside them.
   */
  private final DependencyProvider wrappedPublisherRequestProvider;

  private final DependencyProvider scarRequestInfoProvider;

  private final DependencyProvider wrappedScarRequestInfoProvider;

  private final DependencyProvider eventConfigProvider;

  private final DependencyProvider wrappedEventConfigProvider;

  /**
   * Not wrapped in CachingProvider, unlike most factories here. The tracking ping monitor,
   * delegating listener, AdFactory, request handler, expanded ad factory and communicator all read
   * request info through this one provider.
   */
  private final DependencyProvider requestInfoProvider;

  private final DependencyProvider adLifecycleProvider;

  private final DependencyProvider wrappedAdLifecycleProvider;

  /**
   * One OMID monitor provider serves several users: it is registered as an ad event listener and
   * also passed to the web view lifecycle monitor, both ad factories, the opened ad factory and
   * the request handler.
   */
  private final DependencyProvider omidMonitorProvider;

  private final DependencyProvider listenerConfigProvider;

  private final DependencyProvider wrappedListenerConfigProvider;

  private final DependencyProvider viewProvider;

  /**
   * The wrapped view provider goes to the tracking ping monitor, while the raw viewProvider goes
   * to the viewability monitor.
   */
  private final DependencyProvider wrappedViewProvider;

  private final DependencyProvider serverTransactionProvider;

  private final DependencyProvider frameIndexProvider;

  private final DependencyProvider pingHelperProvider;

  private final DependencyProvider trackingPingMonitorProvider;

  private final DependencyProvider delegatingAdEventListenerProvider;

  private final DependencyProvider requestProvider;

  private final DependencyProvider adStatsTrackerListenerProvider;

  private final DependencyProvider webViewLifecycleMonitorProvider;

  private final DependencyProvider adEventListenersProvider;

  /**
   * Hub for ad events. It is handed to AdFactory, the request handler, the first-party ad, the
   * opened and expanded ad factories, the app event, click and open handlers, the viewability
   * monitor and the ad event emitter installer.
   */
  private final DependencyProvider adEventDispatcherProvider;

  private final DependencyProvider adTypeProvider;

  private final DependencyProvider adProvider;

  private final DependencyProvider adRequestHandlerProvider;

  private final DependencyProvider adListenerDispatcherProvider;

  /**
   * This is the object getAdLoader returns.
   */
  private final DependencyProvider firstPartyAdProvider;

  private final DependencyProvider appEventHandlerProvider;

  private final DependencyProvider appEventBinding;

  private final DependencyProvider canOpenUrlsBinding;

  private final DependencyProvider clickHandlerProvider;

  private final DependencyProvider clickBinding;

  private final DependencyProvider delayPageLoadedHandlerProvider;

  private final DependencyProvider delayPageLoadedBinding;

  private final DependencyProvider httpTrackHandlerProvider;

  private final DependencyProvider httpTrackBinding;

  private final DependencyProvider instrumentBinding;

  /**
   * Plain factory, not wrapped in CachingProvider, and read only by the open handler factory
   * together with expandedAdProvider.
   */
  private final DependencyProvider openedAdProvider;

  private final DependencyProvider adFormatStateProvider;

  private final DependencyProvider expandedAppEventBinding;

  private final DependencyProvider expandedClickBinding;

  private final DependencyProvider expandedDelayPageLoadedBinding;

  private final DependencyProvider expandedHttpTrackBinding;

  private final DependencyProvider openHandlerProvider;

  private final DependencyProvider expandedOpenBinding;

  private final DependencyProvider expandedResultBinding;

  private final DependencyProvider videoMetaHandlerProvider;

  private final DependencyProvider expandedVideoMetaBinding;

  private final DependencyProvider expandedCloseBinding;

  private final DependencyProvider expandedCustomCloseBinding;

  private final DependencyProvider expandedDelayPageClosedBinding;

  private final DependencyProvider expandedBackButtonBinding;

  /**
   * Expanded ads get their own path map that reuses the same handler providers. Unlike the main
   * map, it has no /canOpenURLs, /instrument or /setInterstitialProperties entries.
   */
  private final DependencyProvider expandedGmsgHandlersProvider;

  private final DependencyProvider expandedGmsgHandlerInstallerProvider;

  private final DependencyProvider communicatorProvider;

  private final DependencyProvider expandedCommunicatorInstallerProvider;

  private final DependencyProvider expandedInstallersProvider;

  private final DependencyProvider expandedInstallerSetProvider;

  private final DependencyProvider expandedAdProvider;

  private final DependencyProvider openBinding;

  private final DependencyProvider resultBinding;

  private final DependencyProvider videoMetaBinding;

  private final DependencyProvider interstitialPropertiesHandlerProvider;

  private final DependencyProvider interstitialPropertiesBinding;

  private final DependencyProvider customCloseBinding;

  private final DependencyProvider closeBinding;

  private final DependencyProvider delayPageClosedBinding;

  private final DependencyProvider backButtonBinding;

  private final DependencyProvider gmsgHandlersProvider;

  private final DependencyProvider gmsgHandlerInstallerProvider;

  private final DependencyProvider communicatorInstallerProvider;

  private final DependencyProvider adViewabilityMonitorProvider;

  private final DependencyProvider webViewPauseResumeListenerProvider;

  private final DependencyProvider viewabilityListenersProvider;

  private final DependencyProvider viewabilityListenerDispatcherProvider;

  private final DependencyProvider viewabilityMonitorProvider;

  private final DependencyProvider viewabilityMonitorInitializerProvider;

  private final DependencyProvider adEventEmitterProvider;

  private final DependencyProvider installersProvider;

  /**
   * Receives the six main installers, and is the object returned by getConfigDeferralHandler.
   */
  private final DependencyProvider configDeferralHandlerProvider;

  /**
   * Each constructor value is turned into an InstanceProvider only where a factory needs it.
   * Because later factories read earlier fields, new bindings must be placed after everything they
   * take.
   */
  public AdComponent2(
      AdComponentParent component,
      BaseRequest adRequest,
      Long messageSetSize,
      AdType callback,
      Integer frameIndex,
      AdConfiguration adOptions,
      CommonConfiguration timer,
      ServerTransaction callback2,
      PublisherRequest timer2,
      ScarRequestInfo scarRequestParams,
      EventConfig messageSet,
      AdDisplayConfig stringCommand,
      View view,
      ListenerConfig customClickCallback,
      AdLifecycle adLifecycle,
      AdFormatState adFormatState,
      byte[] ctaListener) {
    this.component = component;
    // Most per-ad services are wrapped in CachingProvider.of. The bare factories (requestInfo,
    // openedAd, expandedAd, communicator) and the binding classes are not.
    this.adStateProvider = CachingProvider.of(AdStateFactory.create());
    this.adConfigurationProvider = InstanceProviders.of(adOptions);
    this.commonConfigurationProvider = InstanceProviders.of(timer);
    this.publisherRequestProvider = InstanceProviders.of(timer2);
    this.wrappedPublisherRequestProvider = ProviderWrappers.wrap(this.publisherRequestProvider);
    this.scarRequestInfoProvider = InstanceProviders.of(scarRequestParams);
    this.wrappedScarRequestInfoProvider = ProviderWrappers.wrap(this.scarRequestInfoProvider);
    this.eventConfigProvider = InstanceProviders.of(messageSet);
    this.wrappedEventConfigProvider = ProviderWrappers.wrap(this.eventConfigProvider);
    this.requestInfoProvider =
        new RequestInfoFactory(
            this.wrappedPublisherRequestProvider,
            this.wrappedScarRequestInfoProvider,
            this.wrappedEventConfigProvider);
    this.adLifecycleProvider = InstanceProviders.of(adLifecycle);
    this.wrappedAdLifecycleProvider = ProviderWrappers.wrap(this.adLifecycleProvider);
    // This monitor gets the wrapped lifecycle provider, whereas AdFactory and OpenedAdFactory get
    // the raw adLifecycleProvider.
    this.omidMonitorProvider =
        CachingProvider.of(
            new OmidMonitorFactory(
                component.getBackgroundScopeProvider(),
                this.adConfigurationProvider,
                component.getOmidSessionFactoryProvider(),
                this.wrappedAdLifecycleProvider));
    this.listenerConfigProvider = InstanceProviders.of(customClickCallback);
    this.wrappedListenerConfigProvider = ProviderWrappers.wrap(this.listenerConfigProvider);
    this.viewProvider = InstanceProviders.of(view);
    this.wrappedViewProvider = ProviderWrappers.wrap(this.viewProvider);
    this.serverTransactionProvider = InstanceProviders.of(callback2);
    this.frameIndexProvider = InstanceProviders.of(frameIndex);
    // Only the tracking ping monitor takes the ping helper.
    this.pingHelperProvider = CachingProvider.of(PingHelperFactory.create());
    // Combines parent logging, ping sending, clock, URL building and ping storage with this ad's
    // view, server transaction, configuration, request info and frame index.
    this.trackingPingMonitorProvider =
        CachingProvider.of(
            new TrackingPingMonitorFactory(
                component.getEventLoggerProvider(),
                component.getTrackingPingSenderProvider(),
                component.getClockProvider(),
                component.getUrlBuilderProvider(),
                this.wrappedViewProvider,
                this.serverTransactionProvider,
                this.adConfigurationProvider,
                this.requestInfoProvider,
                this.frameIndexProvider,
                component.getPingStoreProvider(),
                this.pingHelperProvider));
    this.delegatingAdEventListenerProvider =
        CachingProvider.of(
            new DelegatingAdEventListenerFactory(
                component.getFlagsProvider(),
                this.requestInfoProvider,
                component.getEventLoggerProvider()));
    this.requestProvider = InstanceProviders.of(adRequest);
    // The stats tracker listener is the only consumer of the BaseRequest passed to the
    // constructor.
    this.adStatsTrackerListenerProvider =
        CachingProvider.of(
            new AdStatsTrackerListenerFactory(
                component.getAdStatsTrackerProvider(), this.requestProvider));
    // Takes the wrapped listener config plus the OMID monitor, so it depends on
    // omidMonitorProvider being assigned first.
    this.webViewLifecycleMonitorProvider =
        CachingProvider.of(
            new WebViewLifecycleMonitorFactory(
                component.getBackgroundScopeProvider(),
                this.wrappedListenerConfigProvider,
                this.omidMonitorProvider,
                component.getOmidSessionFactoryProvider(),
                component.getFlagsProvider()));
    // The builder argument equals the number of entries put below, five here. The string keys name
    // each listener in the map that AdEventDispatcherFactory receives.
    ProviderMapBuilder adEventListeners = ProviderMaps.builder(5);
    adEventListeners.put("TrackingPingMonitorAsAdEventListener", this.trackingPingMonitorProvider);
    adEventListeners.put("OmidMonitorAsAdEventListener", this.omidMonitorProvider);
    adEventListeners.put("DelegatingAdEventListener", this.delegatingAdEventListenerProvider);
    adEventListeners.put("AdStatsTrackerListener", this.adStatsTrackerListenerProvider);
    adEventListeners.put("WebViewLifecycleMonitor", this.webViewLifecycleMonitorProvider);
    this.adEventListenersProvider = adEventListeners.build();
    this.adEventDispatcherProvider =
        CachingProvider.of(
            new AdEventDispatcherFactory(
                component.getListenerScopeProvider(),
                this.adEventListenersProvider,
                this.adConfigurationProvider));
    this.adTypeProvider = InstanceProviders.of(callback);
    // The interstitial properties handler and the request handler take this ad provider, so both
    // reach the same AdFactory-built source.
    this.adProvider =
        CachingProvider.of(
            new AdFactory(
                component.getApplicationContextProvider(),
                component.getMainScopeProvider(),
                component.getBackgroundScopeProvider(),
                component.getListenerScopeProvider(),
                component.getFlagsProvider(),
                component.getTraceLoggerProvider(),
                component.getClockProvider(),
                component.getErrorReporterProvider(),
                this.adEventDispatcherProvider,
                this.adLifecycleProvider,
                component.getEventLoggerProvider(),
                this.requestInfoProvider,
                this.adTypeProvider,
                this.adConfigurationProvider,
                this.omidMonitorProvider));
    // Besides the shared dispatcher and OMID monitor, the request handler uses adStateProvider,
    // the delegating listener and the wrapped listener config. getAdRequestHandler casts its
    // result to AdRequestHandlerImpl.
    this.adRequestHandlerProvider =
        CachingProvider.of(
            new AdRequestHandlerImplFactory(
                this.adStateProvider,
                this.adConfigurationProvider,
                this.commonConfigurationProvider,
                this.requestInfoProvider,
                this.omidMonitorProvider,
                this.wrappedListenerConfigProvider,
                this.adEventDispatcherProvider,
                this.delegatingAdEventListenerProvider,
                this.adProvider));
    // Given an empty provider map instead of listeners registered in this component.
    this.adListenerDispatcherProvider =
        CachingProvider.of(
            new AdListenerDispatcherFactory(
                component.getListenerScopeProvider(), ProviderMaps.empty()));
    this.firstPartyAdProvider =
        CachingProvider.of(
            new FirstPartyAdFactory(
                component.getListenerScopeProvider(),
                this.adEventDispatcherProvider,
                this.adListenerDispatcherProvider));
    // The same handler provider backs both appEventBinding and expandedAppEventBinding. Click,
    // delayPageLoaded, httpTrack, videoMeta and open handlers are shared between the two maps the
    // same way.
    this.appEventHandlerProvider =
        CachingProvider.of(new AppEventGmsgHandlerFactory(this.adEventDispatcherProvider));
    this.appEventBinding = new AppEventGmsgBinding(this.appEventHandlerProvider);
    // This binding and instrumentBinding appear only in the main gmsg map.
    this.canOpenUrlsBinding = new CanOpenUrlsGmsgBinding(CanOpenUrlsGmsgHandlerFactory.create());
    this.clickHandlerProvider =
        CachingProvider.of(
            new ClickGmsgHandlerFactory(
                component.getClockProvider(),
                component.getHttpClientProvider(),
                this.adEventDispatcherProvider));
    this.clickBinding = new ClickGmsgBinding(this.clickHandlerProvider);
    // Takes the raw listenerConfigProvider, while the web view lifecycle monitor and request
    // handler take the wrapped one.
    this.delayPageLoadedHandlerProvider =
        CachingProvider.of(new DelayPageLoadedGmsgHandlerFactory(this.listenerConfigProvider));
    this.delayPageLoadedBinding = new DelayPageLoadedGmsgBinding(this.delayPageLoadedHandlerProvider);
    this.httpTrackHandlerProvider =
        CachingProvider.of(new HttpTrackGmsgHandlerFactory(component.getHttpClientProvider()));
    this.httpTrackBinding = new HttpTrackGmsgBinding(this.httpTrackHandlerProvider);
    this.instrumentBinding = new InstrumentGmsgBinding(component.getInstrumentationProvider());
    // Built here but only consumed by the open handler factory bound further down.
    this.openedAdProvider =
        new OpenedAdFactory(
            component.getApplicationContextProvider(),
            component.getMainScopeProvider(),
            component.getBackgroundScopeProvider(),
            component.getListenerScopeProvider(),
            component.getFlagsProvider(),
            component.getTraceLoggerProvider(),
            component.getErrorReporterProvider(),
            this.adLifecycleProvider,
            this.adTypeProvider,
            this.adConfigurationProvider,
            component.getAdFormatConfigProvider(),
            this.adEventDispatcherProvider,
            this.omidMonitorProvider);
    this.adFormatStateProvider = InstanceProviders.of(adFormatState);
    this.expandedAppEventBinding = new ExpandedAppEventGmsgBinding(this.appEventHandlerProvider);
    this.expandedClickBinding = new ExpandedClickGmsgBinding(this.clickHandlerProvider);
    this.expandedDelayPageLoadedBinding =
        new ExpandedDelayPageLoadedGmsgBinding(this.delayPageLoadedHandlerProvider);
    this.expandedHttpTrackBinding = new ExpandedHttpTrackGmsgBinding(this.httpTrackHandlerProvider);
    // The open handler needs the ads built below, so it is bound later through a delegate.
    this.openHandlerProvider = new DelegateProvider();
    // Captures openHandlerProvider before setDelegate runs below. This binding and openBinding
    // therefore resolve through the same delegate.
    this.expandedOpenBinding = new ExpandedOpenGmsgBinding(this.openHandlerProvider);
    // ResultGmsgHandlerFactory.create() is called again for the main map rather than kept in a
    // field; DelayPageClosedGmsgHandlerFactory.create() is treated the same way.
    this.expandedResultBinding = new ExpandedResultGmsgBinding(ResultGmsgHandlerFactory.create());
    this.videoMetaHandlerProvider =
        CachingProvider.of(
            new VideoMetaGmsgHandlerFactory(
                component.getTraceLoggerProvider(),
                component.getBackgroundScopeProvider(),
                this.adConfigurationProvider));
    this.expandedVideoMetaBinding = new ExpandedVideoMetaGmsgBinding(this.videoMetaHandlerProvider);
    // Close, custom close and back button bindings in both maps take their action providers
    // straight from the parent component.
    this.expandedCloseBinding = new ExpandedCloseGmsgBinding(component.getCloseActionProvider());
    this.expandedCustomCloseBinding =
        new ExpandedCustomCloseGmsgBinding(component.getCustomCloseActionProvider());
    this.expandedDelayPageClosedBinding =
        new ExpandedDelayPageClosedGmsgBinding(DelayPageClosedGmsgHandlerFactory.create());
    this.expandedBackButtonBinding =
        new ExpandedBackButtonGmsgBinding(component.getBackButtonActionProvider());
    // Eleven entries. The keys are the gmsg paths that the expanded handler installer maps to
    // bindings.
    ProviderMapBuilder expandedGmsgHandlers = ProviderMaps.builder(11);
    expandedGmsgHandlers.put("/appEvent", this.expandedAppEventBinding);
    expandedGmsgHandlers.put("/click", this.expandedClickBinding);
    expandedGmsgHandlers.put("/delayPageLoaded", this.expandedDelayPageLoadedBinding);
    expandedGmsgHandlers.put("/httpTrack", this.expandedHttpTrackBinding);
    expandedGmsgHandlers.put("/open", this.expandedOpenBinding);
    expandedGmsgHandlers.put("/result", this.expandedResultBinding);
    expandedGmsgHandlers.put("/videoMeta", this.expandedVideoMetaBinding);
    expandedGmsgHandlers.put("/close", this.expandedCloseBinding);
    expandedGmsgHandlers.put("/customClose", this.expandedCustomCloseBinding);
    expandedGmsgHandlers.put("/delayPageClosed", this.expandedDelayPageClosedBinding);
    expandedGmsgHandlers.put("/backButton", this.expandedBackButtonBinding);
    this.expandedGmsgHandlersProvider = expandedGmsgHandlers.build();
    this.expandedGmsgHandlerInstallerProvider =
        new ExpandedGmsgHandlerInstallerBinding(this.expandedGmsgHandlersProvider);
    // Plain factory, not wrapped in CachingProvider. The expanded and main communicator installers
    // both take it with the background scope.
    this.communicatorProvider =
        new CommunicatorFactory(
            component.getClockProvider(),
            this.requestInfoProvider,
            component.getEventLoggerProvider());
    this.expandedCommunicatorInstallerProvider =
        new ExpandedCommunicatorInstallerBinding(
            this.communicatorProvider, component.getBackgroundScopeProvider());
    // Compared with the main set, this adds SetExpanded and lacks the viewability initializer and
    // ad event emitter.
    ProviderMapBuilder expandedInstallers = ProviderMaps.builder(5);
    expandedInstallers.put("GmsgHandlerInstaller", this.expandedGmsgHandlerInstallerProvider);
    expandedInstallers.put("CommunicatorInstaller", this.expandedCommunicatorInstallerProvider);
    expandedInstallers.put("SetDrawable", ExpandedSetDrawableBinding.create());
    expandedInstallers.put("SetFollowUrls", ExpandedSetFollowUrlsBinding.create());
    expandedInstallers.put("SetExpanded", ExpandedSetExpandedBinding.create());
    this.expandedInstallersProvider = expandedInstallers.build();
    this.expandedInstallerSetProvider = new ExpandedInstallerSetBinding(this.expandedInstallersProvider);
    // Must exist before the open handler is bound, since OpenGmsgHandlerFactory takes it. It
    // already depends on the open delegate through the installer set, expandedInstallers, the gmsg
    // handler installer, expandedGmsgHandlers and expandedOpenBinding.
    this.expandedAdProvider =
        new ExpandedAdFactory(
            component.getApplicationContextProvider(),
            component.getMainScopeProvider(),
            component.getBackgroundScopeProvider(),
            component.getListenerScopeProvider(),
            component.getFlagsProvider(),
            component.getTraceLoggerProvider(),
            component.getErrorReporterProvider(),
            this.adTypeProvider,
            this.adConfigurationProvider,
            component.getAdFormatConfigProvider(),
            this.adEventDispatcherProvider,
            this.omidMonitorProvider,
            this.adFormatStateProvider,
            this.requestInfoProvider,
            component.getAdSignalsProvider(),
            this.expandedInstallerSetProvider);
    // Closes the cycle by giving the delegate its real handler once both ad factories exist.
    DelegateProvider.setDelegate(
        this.openHandlerProvider,
        CachingProvider.of(
            new OpenGmsgHandlerFactory(
                component.getApplicationContextProvider(),
                component.getFlagsProvider(),
                component.getUrlLauncherProvider(),
                this.listenerConfigProvider,
                component.getClockProvider(),
                this.adEventDispatcherProvider,
                component.getAdFormatConfigProvider(),
                this.openedAdProvider,
                this.expandedAdProvider)));
    this.openBinding = new OpenGmsgBinding(this.openHandlerProvider);
    this.resultBinding = new ResultGmsgBinding(ResultGmsgHandlerFactory.create());
    this.videoMetaBinding = new VideoMetaGmsgBinding(this.videoMetaHandlerProvider);
    // Reads adProvider and is registered only in the main map, under /setInterstitialProperties.
    this.interstitialPropertiesHandlerProvider =
        CachingProvider.of(new InterstitialPropertiesGmsgHandlerFactory(this.adProvider));
    this.interstitialPropertiesBinding =
        new InterstitialPropertiesGmsgBinding(this.interstitialPropertiesHandlerProvider);
    this.customCloseBinding = new CustomCloseGmsgBinding(component.getCustomCloseActionProvider());
    this.closeBinding = new CloseGmsgBinding(component.getCloseActionProvider());
    this.delayPageClosedBinding =
        new DelayPageClosedGmsgBinding(DelayPageClosedGmsgHandlerFactory.create());
    this.backButtonBinding = new BackButtonGmsgBinding(component.getBackButtonActionProvider());
    // Fourteen entries, the eleven expanded paths plus /canOpenURLs, /instrument and
    // /setInterstitialProperties.
    ProviderMapBuilder gmsgHandlers = ProviderMaps.builder(14);
    gmsgHandlers.put("/appEvent", this.appEventBinding);
    gmsgHandlers.put("/canOpenURLs", this.canOpenUrlsBinding);
    gmsgHandlers.put("/click", this.clickBinding);
    gmsgHandlers.put("/delayPageLoaded", this.delayPageLoadedBinding);
    gmsgHandlers.put("/httpTrack", this.httpTrackBinding);
    gmsgHandlers.put("/instrument", this.instrumentBinding);
    gmsgHandlers.put("/open", this.openBinding);
    gmsgHandlers.put("/result", this.resultBinding);
    gmsgHandlers.put("/videoMeta", this.videoMetaBinding);
    gmsgHandlers.put("/setInterstitialProperties", this.interstitialPropertiesBinding);
    gmsgHandlers.put("/customClose", this.customCloseBinding);
    gmsgHandlers.put("/close", this.closeBinding);
    gmsgHandlers.put("/delayPageClosed", this.delayPageClosedBinding);
    gmsgHandlers.put("/backButton", this.backButtonBinding);
    this.gmsgHandlersProvider = gmsgHandlers.build();
    this.gmsgHandlerInstallerProvider = new GmsgHandlerInstallerBinding(this.gmsgHandlersProvider);
    this.communicatorInstallerProvider =
        new CommunicatorInstallerBinding(
            this.communicatorProvider, component.getBackgroundScopeProvider());
    // Two viewability listeners feed one ViewabilityListenerDispatcher: AdViewabilityMonitor,
    // which takes the ad event dispatcher, and WebViewPauseResumeListener, which takes the raw
    // listener config and the main scope.
    this.adViewabilityMonitorProvider =
        CachingProvider.of(new AdViewabilityMonitorFactory(this.adEventDispatcherProvider));
    this.webViewPauseResumeListenerProvider =
        CachingProvider.of(
            new WebViewPauseResumeListenerFactory(
                this.listenerConfigProvider, component.getMainScopeProvider()));
    ProviderMapBuilder viewabilityListeners = ProviderMaps.builder(2);
    viewabilityListeners.put("AdViewabilityMonitor", this.adViewabilityMonitorProvider);
    viewabilityListeners.put("WebViewPauseResumeListener", this.webViewPauseResumeListenerProvider);
    this.viewabilityListenersProvider = viewabilityListeners.build();
    this.viewabilityListenerDispatcherProvider =
        CachingProvider.of(
            new ViewabilityListenerDispatcherFactory(
                component.getListenerScopeProvider(), this.viewabilityListenersProvider));
    // Combines the main scope, the listener dispatcher, the parent viewability config and the raw
    // view provider. The initializer binding below turns it into an installer.
    this.viewabilityMonitorProvider =
        CachingProvider.of(
            new ViewabilityMonitorFactory(
                component.getMainScopeProvider(),
                this.viewabilityListenerDispatcherProvider,
                component.getViewabilityConfigProvider(),
                this.viewProvider));
    this.viewabilityMonitorInitializerProvider =
        new ViewabilityMonitorInitializerBinding(this.viewabilityMonitorProvider);
    this.adEventEmitterProvider = new AdEventEmitterBinding(this.adEventDispatcherProvider);
    // Six installers. This map is what ConfigDeferralHandlerFactory receives, so an installer
    // added here reaches getConfigDeferralHandler.
    ProviderMapBuilder installers = ProviderMaps.builder(6);
    installers.put("GmsgHandlerInstaller", this.gmsgHandlerInstallerProvider);
    installers.put("CommunicatorInstaller", this.communicatorInstallerProvider);
    installers.put("ViewabilityMonitorInitializer", this.viewabilityMonitorInitializerProvider);
    installers.put("AdEventEmitter", this.adEventEmitterProvider);
    installers.put("SetDrawable", SetDrawableBinding.create());
    installers.put("SetFollowUrls", SetFollowUrlsBinding.create());
    this.installersProvider = installers.build();
    this.configDeferralHandlerProvider =
        CachingProvider.of(new ConfigDeferralHandlerFactory(this.installersProvider));
  }

  @Override
  public final FirstPartyAd getAdLoader() {
    // The cast matches the FirstPartyAdFactory output stored in firstPartyAdProvider.
    return (FirstPartyAd) firstPartyAdProvider.get();
  }

  @Override
  public final ConfigDeferralHandler getConfigDeferralHandler() {
    return (ConfigDeferralHandler) configDeferralHandlerProvider.get();
  }

  @Override
  public final AdRequestHandler getAdRequestHandler() {
    // The cast targets AdRequestHandlerImpl, the type built by AdRequestHandlerImplFactory, and is
    // returned as the AdRequestHandler interface.
    return (AdRequestHandlerImpl) adRequestHandlerProvider.get();
  }
}
