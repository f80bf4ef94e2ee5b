/*
 * Wires the objects for a single ad request. The constructor takes a parent AdComponent and the
 * request's BaseRequest, AdType and PublisherRequest, wraps the three request values as providers,
 * and chains them with the parent's shared providers into factories and signal providers.
 * Twenty-six signal providers are gathered into one set. That set feeds a tracker, which joins
 * listener and handler maps keyed by string, then a request factory, and finally an ad slot
 * factory. All wiring happens once in the constructor, and getAdLoader only reads the last
 * provider in that chain.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Every Provider field is final and assigned in the constructor, so the graph cannot be rewired
 * after construction; getAdLoader is the only AdapterData method implemented here.
 */
final class AdRequestComponent implements AdapterData {
    private final AdRequestComponent self;
    /**
     * Parent component; each component.getX() call in the constructor draws a shared, app-wide
     * provider from it, while the fields below hold the per-request ones.
     */
    private final AdComponent component;

    /**
     * Wraps RandomIdProvider.create() and is handed to StringBoundFactory, AdSessionFactory3,
     * RequestMetadataFactory, AdRequestBuilderImpl and AdSlotFactory, so these consumers all draw
     * from this one provider.
     */
    private final Provider startTimeProviderFactory;
    private final Provider basicSignalProviderImplementation;
    private final Provider providerOfWebViewPool2;
    private final Provider basicSignalProvider8;
    private final Provider basicSignalProvider9;
    /**
     * Holds the baseRequest argument; it reaches SessionProviderImpl, EventProviderImpl,
     * RequestSignalFactory, RtbSignalSourceFactory, RequestFactory2, RequestMetadataFactory and
     * AdRequestBuilderImpl.
     */
    private final Provider optionalProvider;
    /**
     * Holds the adType argument; it reaches SessionProviderImpl, AdLoaderCoreImpl2,
     * SignalProviderImpl, EventProviderImpl, RtbSignalSourceFactory and AdRequestBuilderImpl.
     */
    private final Provider sessionStoreProvider2;
    private final Provider clockProvider3;
    private final Provider basicSignalProvider17;
    private final Provider sessionWrapperProvider;
    private final Provider resultFutureProviderFactory2;
    private final Provider emptyOptionalProvider;
    private final Provider setProviderProvider;
    private final Provider basicSignalProvider24;
    private final Provider watermarkTracker8;
    private final Provider limitedAccessTokenManagerProvider;
    private final Provider middlewareRegistryProviderFactory;
    private final Provider actorPackageProviderFactoryImpl2;
    private final Provider appSetIdInfoSignalProvider;
    private final Provider networkCore;
    private final Provider audioSignalProvider;
    private final Provider cachingQueue29;
    private final Provider actorPackageServiceProvider;
    private final Provider basicSignalProvider37;
    private final Provider clockProvider4;
    private final Provider functionBindings;
    private final Provider sessionStateMachineProvider;
    private final Provider actorPackageTokenProviderFactory;
    private final Provider basicSignalProviderFactory3;
    private final Provider basicSignalProviderFactoryImpl3;
    private final Provider sharedPreferenceSignalProvider3;
    private final Provider basicSignalProvider44;
    private final Provider cacheManagerProvider2;
    private final Provider usageEventsProviderWrapper;
    private final Provider primaryKeyProvider;
    private final Provider space;
    private final Provider basicSignalProviderFactoryImpl2;
    private final Provider basicSignalProvider72;
    private final Provider basicSignalProvider74;
    private final Provider basicSignalProviderImplementation20;
    private final Provider basicSignalProvider76;
    private final Provider basicSignalProvider77;
    private final Provider basicSignalProviderFactory6;
    private final Provider emptyOptionalProviderImplementation7;
    private final Provider propertyBoundStatesFactory3;
    private final Provider basicSignalProvider56;
    private final Provider basicSignalProvider59;
    private final Provider synchronousSignalHandler;
    /**
     * The built set of 26 signal providers; within this class its only reader is TrackerImpl.
     */
    private final Provider mappingServiceProvider10;
    private final Provider propertyMapsWriterProviderFactory3;
    private final Provider facadeDescriptorWrapperProviderFactory2;
    private final Provider staticDeviceSignalProviderImplementation;
    private final Provider repositoryProvider2;
    private final Provider workSpecProviderImplementation;
    private final Provider persistentStorageProvider3;
    private final Provider crashMetadataProvider3;
    private final Provider pendingEntryDetailProviderRegistry;
    private final Provider basicSignalProviderFactoryImpl4;
    private final Provider browserWebViewProviderWrapper3;
    private final Provider metadataGeneratorProvider;
    private final Provider loadListenerImplementationProvider2;
    private final Provider autoReportEnabledSettingProvider;
    private final Provider loadListenerProviderImpl;
    private final Provider appStatsProviderWrapper;
    /**
     * Holds the publisherRequest argument; its only reader is
     * remoteCustomFunctionComponentProvider, which wraps it with OptionalProvider.of.
     */
    private final Provider clockProvider;
    private final Provider remoteCustomFunctionComponentProvider;
    private final Provider optionalProviderWrapper;
    private final Provider entitlementCacheProviderFactory;
    private final Provider adLoaderRegistryFactoryProvider;
    /**
     * End of the graph: the AdSlotFactory provider that getAdLoader asks for a loader.
     */
    private final Provider adSlotProvider5;

    /**
     * Fields are assigned in dependency order. Java rejects a read of a final field through this
     * before it is definitely assigned, so a provider can only be passed to constructors that come
     * after its own assignment. Moving a line above its inputs fails to compile.
     */
    public AdRequestComponent(AdComponent component, BaseRequest baseRequest, AdType adType, PublisherRequest publisherRequest, byte[] unused) {
        this.self = this;
        this.component = component;

        this.startTimeProviderFactory = Providers.of(RandomIdProvider.create());
        this.basicSignalProviderImplementation = Providers.of(new AppStatsProvider(component.getGestureProvider()));

        this.providerOfWebViewPool2 = Providers.of(ParcelableFactory.create());
        Provider viewCoreImplementationProvider = component.getMessageHandlerProvider();
        Provider basicSignalProvider3 = component.getHandlerHolder();
        Provider basicSignalProvider4 = component.getConsentStoreProvider();
        Provider basicSignalProvider5 = component.getSessionStoreProvider();
        Provider basicSignalProvider7 = component.getDispatcherProvider();
        Provider entitlement5 = component.getClockProvider();
        // SessionFactory combines six parent providers: message handler, handler holder, consent
        // store, session store, dispatcher and clock. It is wrapped with SingleProviderFactory.of,
        // and RequestFactory2 reuses the result further down.
        this.basicSignalProvider8 = SingleProviderFactory.of(new SessionFactory(viewCoreImplementationProvider, basicSignalProvider3, basicSignalProvider4, basicSignalProvider5, basicSignalProvider7, entitlement5));

        Provider tcfSignalProviderWrapper = component.getFilterProvider();
        this.basicSignalProvider9 = new AdIdInfoSignalProvider(tcfSignalProviderWrapper);

        // Factories.of turns each plain argument into a Provider, so it can be handed to the
        // factories below like any other dependency.
        this.optionalProvider = Factories.of(baseRequest);
        this.sessionStoreProvider2 = Factories.of(adType);

        Provider basicSignalProvider12 = component.getClockProvider();
        Provider basicSignalProvider13 = component.getTimeoutProvider();
        Provider basicSignalProvider15 = component.getContextProvider();

        // Combines the parent's clock, timeout and context providers with the request's
        // BaseRequest and AdType; the result feeds AdRequestSignalProvider, one entry of the
        // signal set.
        this.clockProvider3 = Providers.of(new SessionProviderImpl(basicSignalProvider12, this.optionalProvider, basicSignalProvider13, basicSignalProvider15, this.sessionStoreProvider2));

        this.basicSignalProvider17 = new AdRequestSignalProvider(this.clockProvider3);

        Provider basicSignalProvider20 = component.getSignalProvider();
        this.sessionWrapperProvider = new SessionWrapperImpl(basicSignalProvider20);

        this.resultFutureProviderFactory2 = new AdSpamSignalProvider(this.sessionWrapperProvider);

        // Taken from EmptyOptionalProvider.getEmptyOptional(); a second field is filled the same
        // way further down, and both go to RtbSignalSourceFactory, while this one also goes to
        // AdLoaderCoreImpl2.
        this.emptyOptionalProvider = EmptyOptionalProvider.getEmptyOptional();

        Provider usageEventsProviderWrapper2 = component.getContextProvider();
        this.setProviderProvider = new AdLoaderCoreImpl2(this.emptyOptionalProvider, this.sessionStoreProvider2, usageEventsProviderWrapper2);

        this.basicSignalProvider24 = new AdSizeSignalProvider(this.setProviderProvider);
        this.watermarkTracker8 = new SignalProviderImpl(this.sessionStoreProvider2);

        this.limitedAccessTokenManagerProvider = new AdTypeSignalProvider(this.watermarkTracker8);

        Provider propertyBoundStates5 = component.getContextProvider();
        this.middlewareRegistryProviderFactory = new SessionCoreImpl(propertyBoundStates5);

        this.actorPackageProviderFactoryImpl2 = new AppPermissionsSignalProvider(this.middlewareRegistryProviderFactory);

        Provider emptyOptionalProviderImplementation5 = component.getBundleProvider();
        this.appSetIdInfoSignalProvider = new AppSetIdInfoSignalProvider(emptyOptionalProviderImplementation5);

        Provider limitedAccessTokenProviderFactory = component.getContextProvider();
        Provider ttlSha3 = this.actorPackageProviderFactoryImpl2;
        Provider frameProvider2 = component.getDispatcherProvider();
        Provider serviceInjectorProvider = this.limitedAccessTokenManagerProvider;
        Provider propertyMapsWriterProviderFactory = component.getThreadPoolProvider();
        Provider basicSignalProviderImplementation5 = this.basicSignalProvider24;
        // NetworkCoreWrapper is built from the parent's context, dispatcher and thread-pool
        // providers and feeds AudioSignalProvider.
        this.networkCore = new NetworkCoreWrapper(limitedAccessTokenProviderFactory, frameProvider2, propertyMapsWriterProviderFactory);
        this.audioSignalProvider = new AudioSignalProvider(this.networkCore);

        Provider frameProvider3 = component.getFrameProvider();
        this.cachingQueue29 = new BatterySignalProvider(frameProvider3);

        Provider sdkSettingsProvider5 = component.getSdkSettingsProvider();
        Provider dispatcherProvider3 = component.getAdServiceProvider();
        Provider propertyBoundStateProviderFactory = this.audioSignalProvider;

        // Combines adType, the SDK settings, baseRequest and the ad service provider;
        // CldSignalProvider on the next line is its only consumer here.
        this.actorPackageServiceProvider = new EventProviderImpl(this.sessionStoreProvider2, sdkSettingsProvider5, this.optionalProvider, dispatcherProvider3);
        this.basicSignalProvider37 = new CldSignalProvider(this.actorPackageServiceProvider);

        Provider dispatcherProvider4 = component.getDispatcherProvider();
        this.clockProvider4 = SingleProviderFactory.of(new ViewCoreImpl(dispatcherProvider4));
        this.functionBindings = new ExperimentIdsSignalProvider(this.clockProvider4);

        Provider propertyAccessStateServiceProviderFactory = component.getTaskQueueProvider();
        Provider cldProvider = this.basicSignalProvider37;

        this.sessionStateMachineProvider = new EventWrapperImpl(propertyAccessStateServiceProviderFactory);
        this.actorPackageTokenProviderFactory = new MemorySignalProvider(this.sessionStateMachineProvider);

        Provider mappingServiceProvider = component.getVideoProvider();
        Provider actorPackageHelperProviderFactory = this.basicSignalProviderImplementation;
        this.basicSignalProviderFactory3 = new StaticOmidSignalProvider(mappingServiceProvider);

        Provider bundleProvider2 = component.getWebConfigProvider();
        Provider basicSignalProviderFactory4 = this.providerOfWebViewPool2;
        this.basicSignalProviderFactoryImpl3 = new PackageInfoSignalProvider(bundleProvider2);

        Provider bundleProvider4 = component.getFontProvider();
        Provider propertyMapsWriterProvider = this.basicSignalProvider8;
        this.sharedPreferenceSignalProvider3 = new PerAppIdV1SignalProvider(bundleProvider4);

        Provider imageProvider = component.getImageProvider();
        Provider basicSignalProviderImplementation9 = this.sharedPreferenceSignalProvider3;
        this.basicSignalProvider44 = new PerAppIdV2SignalProvider(imageProvider);

        Provider vastProvider2 = component.getVastProvider();
        Provider tasksProviderFactory = this.basicSignalProvider44;
        this.cacheManagerProvider2 = new StaticDeviceSignalProvider(vastProvider2);

        Provider tasksProvider = component.getTasksProvider();
        Provider serviceComponentProvider = this.actorPackageTokenProviderFactory;
        this.usageEventsProviderWrapper = SingleProviderFactory.of(new TelephonySourceFactory(tasksProvider));
        this.primaryKeyProvider = new TelephonySignalProvider(this.usageEventsProviderWrapper);

        Provider audioProvider = component.getAudioProvider();
        Provider stateManagerProvider = this.cacheManagerProvider2;
        this.space = new SharedPreferenceSignalProvider(audioProvider);

        Provider basicSignalProviderFactory2 = component.getCookieProvider();
        Provider tasksProvider2 = this.space;
        this.basicSignalProviderFactoryImpl2 = new AdIdPermissionSignalProvider(basicSignalProviderFactory2);

        Provider basicSignalProviderImplementation18 = component.getGestureProvider();
        Provider attributesComponentProvider12 = this.primaryKeyProvider;
        Provider basicSignalProviderFactory7 = component.getFingerprintProvider();
        Provider attributesComponentProvider9 = this.functionBindings;
        // RequestSignalFactory joins the parent's gesture and fingerprint providers with
        // baseRequest; QualitySignalProvider reads it and goes into the signal set.
        this.basicSignalProvider72 = Providers.of(new RequestSignalFactory(basicSignalProviderImplementation18, basicSignalProviderFactory7, this.optionalProvider));
        this.basicSignalProvider74 = new QualitySignalProvider(this.basicSignalProvider72);

        // Derives the request id from the shared random-id provider; RequestIdSignalProvider
        // exposes it as a signal.
        this.basicSignalProviderImplementation20 = Providers.of(new StringBoundFactory(this.startTimeProviderFactory));
        this.basicSignalProvider76 = new RequestIdSignalProvider(this.basicSignalProviderImplementation20);

        Provider basicSignalProvideStringImplementation2 = component.getFileProvider();
        Provider sharedPreferenceSignal3 = this.startTimeProviderFactory;
        this.basicSignalProvider77 = new SdkEnvironmentSignalProvider(basicSignalProvideStringImplementation2);

        Provider basicSignalProviderFactory5 = component.getCacheLoaderProvider();
        Provider factoryProvider = this.basicSignalProvider77;
        this.basicSignalProviderFactory6 = new AdapterVersionsSignalProvider(basicSignalProviderFactory5);

        this.emptyOptionalProviderImplementation7 = EmptyOptionalProvider.getEmptyOptional();

        Provider contextProvider15 = component.getDispatcherProvider();
        Provider propertyAppTokenServiceProvider = component.getContextProvider();
        Provider taskProvider9 = component.getClockProvider();
        Provider sizeProviderImplementationProvider2 = component.getSdkSettingsProvider();
        Provider serviceInjectorServiceProvider = component.getUuidProvider();
        Provider basicSignalProviderImplementation7 = component.getGmsHandlerHolder();
        Provider basicSignalProvider85 = component.getWebViewHolder();
        Provider basicSignalProvider86 = this.cachingQueue29;
        // NetworkProviderImpl takes seven parent providers (dispatcher, context, clock, SDK
        // settings, UUID, GMS handler holder and web view holder) and is consumed only by
        // RtbSignalSourceFactory.
        this.propertyBoundStatesFactory3 = new NetworkProviderImpl(contextProvider15, propertyAppTokenServiceProvider, taskProvider9, sizeProviderImplementationProvider2, serviceInjectorServiceProvider, basicSignalProviderImplementation7, basicSignalProvider85);

        Provider basicSignalProviderFactory42 = component.getDispatcherProvider();
        Provider adapterVersionsProvider = this.basicSignalProviderFactory6;
        Provider serviceInjectorProviderFactory = this.basicSignalProviderFactoryImpl2;
        Provider sharedPreferenceSignal2 = this.basicSignalProviderFactoryImpl3;
        Provider crashMetadataProviderImplementation = this.basicSignalProvider76;
        Provider basicSignalProvider69 = this.basicSignalProviderFactory3;
        Provider bundleProviderImplementation = this.basicSignalProvider74;
        Provider mappingServiceProvider9 = this.appSetIdInfoSignalProvider;
        Provider sessionIdProvider = this.sessionStoreProvider2;
        // Joins the dispatcher, both empty optionals, the network provider, adType and
        // baseRequest. RtbSignalProvider2 wraps it as the 25th entry of the signal set.
        this.basicSignalProvider56 = new RtbSignalSourceFactory(basicSignalProviderFactory42, this.emptyOptionalProvider, this.emptyOptionalProviderImplementation7, this.propertyBoundStatesFactory3, this.sessionStoreProvider2, this.optionalProvider);

        this.basicSignalProvider59 = new RtbSignalProvider2(this.basicSignalProvider56);

        Provider basicSignalProviderImplementation8 = component.getAssetProvider();
        this.synchronousSignalHandler = new SessionIdSignalProvider(basicSignalProviderImplementation8);

        // All signal providers contributed to the request, collected into one set.
        SetBuilder signalProviders = SetProvider.builder(26, 0);
        // The first builder argument, 26, equals the number of add calls that follow, from
        // AdIdInfoSignalProvider through SessionIdSignalProvider.
        signalProviders.add(this.basicSignalProvider9);
        signalProviders.add(this.basicSignalProvider17);
        signalProviders.add(this.resultFutureProviderFactory2);
        signalProviders.add(this.basicSignalProvider24);
        signalProviders.add(this.limitedAccessTokenManagerProvider);
        signalProviders.add(this.actorPackageProviderFactoryImpl2);
        signalProviders.add(this.appSetIdInfoSignalProvider);
        signalProviders.add(this.audioSignalProvider);
        signalProviders.add(this.cachingQueue29);
        signalProviders.add(this.basicSignalProvider37);
        signalProviders.add(this.functionBindings);
        signalProviders.add(this.actorPackageTokenProviderFactory);
        signalProviders.add(this.basicSignalProviderFactory3);
        signalProviders.add(this.basicSignalProviderFactoryImpl3);
        signalProviders.add(this.sharedPreferenceSignalProvider3);
        signalProviders.add(this.basicSignalProvider44);
        signalProviders.add(this.cacheManagerProvider2);
        signalProviders.add(this.primaryKeyProvider);
        signalProviders.add(this.space);
        signalProviders.add(this.basicSignalProviderFactoryImpl2);
        signalProviders.add(this.basicSignalProvider74);
        signalProviders.add(this.basicSignalProvider76);
        signalProviders.add(this.basicSignalProvider77);
        signalProviders.add(this.basicSignalProviderFactory6);
        signalProviders.add(this.basicSignalProvider59);
        signalProviders.add(this.synchronousSignalHandler);
        // The finished set goes to TrackerImpl, which in turn feeds RequestFactory2 and so reaches
        // the ad slot.
        this.mappingServiceProvider10 = signalProviders.build();

        Provider entitlement15 = component.getClockProvider();
        // ClockProvider over the parent's clock; both AdSessionFactory3 and AdRequestBuilderImpl
        // take this same provider.
        this.propertyMapsWriterProviderFactory3 = new ClockProvider(entitlement15);

        Provider staticDeviceSignalProvider = component.getFingerprintProvider();
        Provider basicSignalProviderFactoryImpl5 = component.getGestureProvider();
        Provider sessionStateMachineProvider2 = this.startTimeProviderFactory;
        this.facadeDescriptorWrapperProviderFactory2 = Providers.of(new AdSessionFactory3(staticDeviceSignalProvider, basicSignalProviderFactoryImpl5, sessionStateMachineProvider2, this.propertyMapsWriterProviderFactory3));

        this.staticDeviceSignalProviderImplementation = new ListenerProvider2(this.facadeDescriptorWrapperProviderFactory2);

        MapBuilder signalsRequestedListeners = MapBuilders.builder(1);
        // One entry matches the builder size of 1. The listener comes from AdSessionFactory3,
        // which combines fingerprint, gesture, the random-id provider and the clock.
        signalsRequestedListeners.put("adUnitStatsTrackerSignalsRequestedListener", this.staticDeviceSignalProviderImplementation);
        this.repositoryProvider2 = signalsRequestedListeners.build();

        Provider dispatcherProvider = component.getGmsHandlerHolder();
        // TrackerProvider pairs the GMS handler holder with the signals-requested listener map;
        // TrackerImpl, RequestFactory2 and AdSlotFactory all receive it.
        this.workSpecProviderImplementation = Providers.of(new TrackerProvider(dispatcherProvider, this.repositoryProvider2));

        Provider basicSignalProvider89 = component.getSettingsReader();
        Provider keyChainHandlerFactoryProvider2 = component.getGmsHandlerHolder();
        Provider basicSignalProviderImplementation3 = component.getDispatcherProvider();
        // TrackerImpl joins the signal set with the settings reader, GMS handler holder,
        // dispatcher and the tracker provider above.
        this.persistentStorageProvider3 = new TrackerImpl(this.mappingServiceProvider10, basicSignalProvider89, keyChainHandlerFactoryProvider2, basicSignalProviderImplementation3, this.workSpecProviderImplementation);

        Provider resultFutureProviderFactory10 = component.getHandlerHolder();

        this.crashMetadataProvider3 = new GmsgProvider(resultFutureProviderFactory10);

        MapBuilder gmsgHandlers = MapBuilders.builder(1);
        // The handler under the key "setCookie" is built from the parent's handler holder.
        // MetadataProvider wraps this one-entry map and is passed into RequestFactory2.
        gmsgHandlers.put("setCookie", this.crashMetadataProvider3);
        this.pendingEntryDetailProviderRegistry = gmsgHandlers.build();

        this.basicSignalProviderFactoryImpl4 = Providers.of(new MetadataProvider(this.pendingEntryDetailProviderRegistry));

        Provider snapshotStateMapProvider = component.getMessageHandlerProvider();
        // RequestFactory2 is where the session factory, signal tracker, baseRequest, tracker
        // provider and handler metadata meet; its provider goes into AdSlotFactory.
        this.browserWebViewProviderWrapper3 = Providers.of(new RequestFactory2(snapshotStateMapProvider, this.basicSignalProvider8, this.persistentStorageProvider3, this.optionalProvider, this.workSpecProviderImplementation, this.basicSignalProviderFactoryImpl4));

        Provider entitlementStore5 = component.getFingerprintProvider();
        Provider providerOfWebViewPool = component.getClockProvider();
        this.metadataGeneratorProvider = Providers.of(new RequestMetadataFactory(this.startTimeProviderFactory, this.optionalProvider, entitlementStore5, providerOfWebViewPool));

        this.loadListenerImplementationProvider2 = new ListenerProvider(this.metadataGeneratorProvider);

        MapBuilder adLoadListeners = MapBuilders.builder(1);
        // A one-entry map of load listeners. The listener wraps RequestMetadataFactory, built from
        // the random-id provider, baseRequest, fingerprint and clock. LoadListenerProvider then
        // pairs the map with the GMS handler holder.
        adLoadListeners.put("adUnitStatsTrackerAdLoadListener", this.loadListenerImplementationProvider2);
        this.autoReportEnabledSettingProvider = adLoadListeners.build();

        Provider loadListenerHandlerHolder = component.getGmsHandlerHolder();
        this.loadListenerProviderImpl = Providers.of(new LoadListenerProvider(loadListenerHandlerHolder, this.autoReportEnabledSettingProvider));

        Provider clockProvider2 = component.getGmsHandlerHolder();
        Provider basicSignalProviderFactory8 = component.getClockProvider();
        Provider clockProvider6 = component.getAdRequestProvider();
        Provider synchronousSignalHandler2 = component.getTimerProvider();
        // AdLoaderParamsFactory feeds AdLoaderFactory2 and combines the GMS handler holder, clock,
        // ad request provider, timer, load listeners, the ParcelableFactory provider and the
        // AppStatsProvider provider.
        this.appStatsProviderWrapper = Providers.of(new AdLoaderParamsFactory(clockProvider2, basicSignalProviderFactory8, clockProvider6, synchronousSignalHandler2, this.loadListenerProviderImpl, this.providerOfWebViewPool2, this.basicSignalProviderImplementation));

        this.clockProvider = Factories.of(publisherRequest);

        // The publisher request is wrapped as an optional. ProviderWrapper then adds the parent's
        // request configuration and request parameters, and both AdRequestBuilderImpl and
        // AdSlotFactory receive the wrapper.
        this.remoteCustomFunctionComponentProvider = OptionalProvider.of(this.clockProvider);
        Provider requestConfigurationProvider = component.getRequestConfigurationProvider();
        Provider requestParametersProvider = component.getRequestParametersProvider();
        this.optionalProviderWrapper = new ProviderWrapper(this.remoteCustomFunctionComponentProvider, requestConfigurationProvider, requestParametersProvider);

        Provider basicSignalProvideString = component.getEighthHandler();
        this.entitlementCacheProviderFactory = Providers.of(new AdRequestBuilderImpl(basicSignalProvideString, this.optionalProviderWrapper, this.optionalProvider, this.propertyMapsWriterProviderFactory3, this.basicSignalProviderImplementation, this.startTimeProviderFactory, this.sessionStoreProvider2));

        Provider dispatcherProvider2 = component.getGmsHandlerHolder();
        Provider basicSignalProviderFactory76 = component.getConsentHolder();
        Provider entitlement2 = component.getClockProvider();
        // AdLoaderFactory2 joins the GMS handler holder, consent holder and clock with the loader
        // parameters and the request builder; it is one of the inputs to AdSlotFactory.
        this.adLoaderRegistryFactoryProvider = new AdLoaderFactory2(dispatcherProvider2, basicSignalProviderFactory76, entitlement2, this.appStatsProviderWrapper, this.entitlementCacheProviderFactory);

        Provider contentUrlProvider = component.getDispatcherProvider();
        // AdSlotFactory takes eight inputs: random id, app stats, parcelable factory, request
        // factory, loader factory, publisher request wrapper, tracker provider and dispatcher.
        // Every branch built above converges here.
        this.adSlotProvider5 = Providers.of(new AdSlotFactory(this.startTimeProviderFactory, this.basicSignalProviderImplementation, this.providerOfWebViewPool2, this.browserWebViewProviderWrapper3, this.adLoaderRegistryFactoryProvider, this.optionalProviderWrapper, this.workSpecProviderImplementation, contentUrlProvider));
    }

    @Override
    public final InternalAdLoader getAdLoader() {
        // Each call delegates to the slot provider's get() and casts the result; whether repeated
        // calls share one loader is decided by the Providers.of wrapper, not here.
        return (InternalAdLoader) this.adSlotProvider5.get();
    }
}
