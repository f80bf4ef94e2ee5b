/*
 * Builds an InternalRewardedAd on each get call from eleven dependencies: the ad unit ID, two
 * configuration objects, trace metadata, an OMID monitor, an Optional, an event emitter and
 * dispatcher, a fullscreen activity hook, a server-side verification holder and the ad metadata
 * holder. All of them are resolved when get runs, in field order, and passed to the constructor in
 * that same order. The trace metadata provider must be a ProviderWrapper, because the provider
 * itself is cast.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class SessionFactory2 implements Provider2 {
    private final DependencyProvider adUnitIdProvider;
    private final DependencyProvider adUnitConfigProvider;
    private final DependencyProvider sessionConfigProvider;
    private final DependencyProvider providerWrapper;
    private final DependencyProvider omidMonitorProvider;
    private final DependencyProvider optionalProvider;
    private final DependencyProvider adEventEmitterProvider;
    private final DependencyProvider adEventDispatcherProvider;
    private final DependencyProvider fullscreenActivityHookProvider;
    private final DependencyProvider serverSideVerificationHolderProvider;
    private final DependencyProvider adMetadataHolderProvider;

    public SessionFactory2(DependencyProvider adUnitIdProvider, DependencyProvider adUnitConfigProvider,
                              DependencyProvider sessionConfigProvider, DependencyProvider providerWrapper,
                              DependencyProvider omidMonitorProvider, DependencyProvider optionalProvider,
                              DependencyProvider adEventEmitterProvider, DependencyProvider adEventDispatcherProvider,
                              DependencyProvider fullscreenActivityHookProvider, DependencyProvider serverSideVerificationHolderProvider,
                              DependencyProvider adMetadataHolderProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.adUnitConfigProvider = adUnitConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.providerWrapper = providerWrapper;
        this.omidMonitorProvider = omidMonitorProvider;
        this.optionalProvider = optionalProvider;
        this.adEventEmitterProvider = adEventEmitterProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.fullscreenActivityHookProvider = fullscreenActivityHookProvider;
        this.serverSideVerificationHolderProvider = serverSideVerificationHolderProvider;
        this.adMetadataHolderProvider = adMetadataHolderProvider;
    }

    @Override
    public final Object get() {
        String adUnitId = (String) adUnitIdProvider.get();
        // The field names differ from the type names: the ad unit config is an AdConfiguration and
        // the session config is a CommonConfiguration, so match by type when rewiring.
        AdConfiguration adUnitConfig = (AdConfiguration) adUnitConfigProvider.get();
        CommonConfiguration sessionConfig = (CommonConfiguration) sessionConfigProvider.get();
        // The provider is cast, not its result, so a provider of another class throws
        // ClassCastException here.
        TraceMetaSet traceMetaSet = ((ProviderWrapper) providerWrapper).get();
        OmidMonitor omidMonitor = (OmidMonitor) omidMonitorProvider.get();
        // The raw Optional is passed through unchecked, so its contents' type is not verified
        // here.
        Optional optional = (Optional) optionalProvider.get();
        AdEventEmitter adEventEmitter = (AdEventEmitter) adEventEmitterProvider.get();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) adEventDispatcherProvider.get();
        FullscreenActivityHook fullscreenActivityHook = (FullscreenActivityHook) fullscreenActivityHookProvider.get();
        ServerSideVerificationHolder serverSideVerificationHolder = (ServerSideVerificationHolder) serverSideVerificationHolderProvider.get();
        // StateProvider returns a new AdMetadataHolder on every get call, so this ad shares a
        // holder with an AdMetadataGmsgHandler only if the injected provider returns the same
        // instance to both.
        AdMetadataHolder adMetadataHolder = (AdMetadataHolder) adMetadataHolderProvider.get();
        
        return new InternalRewardedAd(adUnitId, adUnitConfig, sessionConfig, traceMetaSet, omidMonitor, optional, adEventEmitter, adEventDispatcher, fullscreenActivityHook, serverSideVerificationHolder, adMetadataHolder);
    }
}
