/*
 * Builds an RtbAdapterDataHolder from two coroutine scopes, trace metadata, flags, a root trace
 * creator, a string value, the ad type and the ad request. Eight dependencies are resolved on each
 * get call, while the ninth provider is handed over unresolved, so the holder decides whether and
 * when to read it. The trace metadata provider must be a ProviderWrapper, because the provider
 * itself is cast before its typed get is called.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import coroutines.CoroutineScope;

public final class RequestFactory22 implements Provider2 {
    private final DependencyProvider scopeProvider;
    private final DependencyProvider backgroundScopeProvider;
    private final DependencyProvider providerWrapper;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider rootTraceCreatorProvider;
    private final DependencyProvider valueProvider;
    private final DependencyProvider adTypeProvider;
    private final DependencyProvider adRequestProvider;
    private final DependencyProvider dependencyProvider;

    public RequestFactory22(DependencyProvider scopeProvider, DependencyProvider backgroundScopeProvider,
                            DependencyProvider providerWrapper, DependencyProvider flagsProvider,
                            DependencyProvider rootTraceCreatorProvider, DependencyProvider valueProvider,
                            DependencyProvider adTypeProvider, DependencyProvider adRequestProvider,
                            DependencyProvider dependencyProvider) {
        this.scopeProvider = scopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.providerWrapper = providerWrapper;
        this.flagsProvider = flagsProvider;
        this.rootTraceCreatorProvider = rootTraceCreatorProvider;
        this.valueProvider = valueProvider;
        this.adTypeProvider = adTypeProvider;
        this.adRequestProvider = adRequestProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        CoroutineScope backgroundScope = (CoroutineScope) backgroundScopeProvider.get();
        // The provider is cast here rather than its result; a provider of a different class throws
        // ClassCastException.
        TraceMetaSet traceMetaSet = ((ProviderWrapper) providerWrapper).get();
        Flags flags = (Flags) flagsProvider.get();
        RootTraceCreator rootTraceCreator = (RootTraceCreator) rootTraceCreatorProvider.get();
        String value = (String) valueProvider.get();
        AdType adType = (AdType) adTypeProvider.get();
        AdRequest adRequest = (AdRequest) adRequestProvider.get();
        // Passing the provider instead of its value defers that dependency; calling get here would
        // resolve it every time a holder is made, whether or not the holder needs it.
        DependencyProvider dependency = this.dependencyProvider;
        
        return new RtbAdapterDataHolder(scope, backgroundScope, traceMetaSet, flags, rootTraceCreator, value,
                adType, adRequest, dependency);
    }
}
