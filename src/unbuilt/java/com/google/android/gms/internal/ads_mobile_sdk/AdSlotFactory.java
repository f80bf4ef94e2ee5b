/*
 * Assembles a new InternalAdLoaderImpl from eight injected providers on every get call, with no
 * caching here. Six providers are read through the generic get and their results are cast. The
 * other two providers are themselves cast to concrete provider classes so that their typed get can
 * be called, which means they must be passed in as AdLoaderFactory2 and ProviderWrapper instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AdSlotFactory implements Provider2 {
    private final DependencyProvider requestIdProvider;
    private final DependencyProvider slotIndexProvider;
    private final DependencyProvider responseInfoBuilderProvider;
    private final DependencyProvider adRequestActionProvider;
    private final DependencyProvider adLoaderFactoryProvider;
    private final DependencyProvider providerWrapper;
    private final DependencyProvider internalAdRequestEventEmitterProvider;
    private final DependencyProvider flagsProvider;

    public AdSlotFactory(DependencyProvider requestIdProvider, DependencyProvider slotIndexProvider,
                          DependencyProvider responseInfoBuilderProvider, DependencyProvider adRequestActionProvider,
                          DependencyProvider adLoaderFactoryProvider, DependencyProvider providerWrapper,
                          DependencyProvider internalAdRequestEventEmitterProvider, DependencyProvider flagsProvider) {
        this.requestIdProvider = requestIdProvider;
        this.slotIndexProvider = slotIndexProvider;
        this.responseInfoBuilderProvider = responseInfoBuilderProvider;
        this.adRequestActionProvider = adRequestActionProvider;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
        this.providerWrapper = providerWrapper;
        this.internalAdRequestEventEmitterProvider = internalAdRequestEventEmitterProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        String requestId = (String) requestIdProvider.get();
        // Casting to int unboxes the result, so a null from the slot index provider throws
        // NullPointerException here rather than inside the loader.
        int slotIndex = (int) slotIndexProvider.get();
        ResponseInfoBuilder responseInfoBuilder = (ResponseInfoBuilder) responseInfoBuilderProvider.get();
        AdRequestAction adRequestAction = (AdRequestAction) adRequestActionProvider.get();
        // The provider object is cast here, not its result, so any other DependencyProvider
        // implementation throws ClassCastException on this line.
        MediationRenderer mediationRenderer = ((AdLoaderFactory2) adLoaderFactoryProvider).get();
        // Same pattern as the line above: the provider must be a ProviderWrapper for its typed get
        // to return the TraceMetaSet.
        TraceMetaSet traceMetaSet = ((ProviderWrapper) providerWrapper).get();
        InternalAdRequestEventEmitter internalAdRequestEventEmitter = (InternalAdRequestEventEmitter) internalAdRequestEventEmitterProvider.get();
        Flags flags = (Flags) flagsProvider.get();
        
        // The argument order must match the InternalAdLoaderImpl constructor exactly.
        return new InternalAdLoaderImpl(requestId, slotIndex, responseInfoBuilder, adRequestAction,
                mediationRenderer, traceMetaSet, internalAdRequestEventEmitter, flags);
    }
}
