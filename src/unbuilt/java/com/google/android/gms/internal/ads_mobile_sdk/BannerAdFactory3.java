/*
 * Constructs a new BannerAdController on each get() from thirteen dependencies. Eleven are
 * resolved with get() and cast. The fifth provider is passed as is, and the ninth provider object
 * is itself cast to ProviderWrapperFactory and its get() result forwarded. Arguments are evaluated
 * left to right, so providers are resolved in constructor order, Context first and AdType last.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;

import lb.j_2;

import me.h0_2;

public final class BannerAdFactory3 implements Provider2 {
    private final DependencyProvider contextProvider;
    private final DependencyProvider coroutineContextProvider;
    /**
     * This provider and backgroundScopeProvider must both yield h0_2 values. Swapping them still
     * compiles and passes the casts, so only the constructor's parameter order tells them apart.
     */
    private final DependencyProvider coroutineScopeProvider;
    private final DependencyProvider backgroundScopeProvider;
    private final DependencyProvider lazyDependencyProvider;
    private final DependencyProvider refreshHelperProvider;
    private final DependencyProvider viewVisibilityCheckerProvider;
    private final DependencyProvider requestProvider;
    /**
     * Must be a ProviderWrapperFactory instance, because get() casts the provider object itself;
     * any other DependencyProvider throws ClassCastException there.
     */
    private final DependencyProvider providerWrapper;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider rootTraceCreatorProvider;
    private final DependencyProvider stringProvider;
    private final DependencyProvider adTypeProvider;

    public BannerAdFactory3(
            DependencyProvider contextProvider,
            DependencyProvider coroutineContextProvider,
            DependencyProvider coroutineScopeProvider,
            DependencyProvider backgroundScopeProvider,
            DependencyProvider lazyDependencyProvider,
            DependencyProvider refreshHelperProvider,
            DependencyProvider viewVisibilityCheckerProvider,
            DependencyProvider requestProvider,
            DependencyProvider providerWrapper,
            DependencyProvider flagsProvider,
            DependencyProvider rootTraceCreatorProvider,
            DependencyProvider stringProvider,
            DependencyProvider adTypeProvider) {
        this.contextProvider = contextProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.lazyDependencyProvider = lazyDependencyProvider;
        this.refreshHelperProvider = refreshHelperProvider;
        this.viewVisibilityCheckerProvider = viewVisibilityCheckerProvider;
        this.requestProvider = requestProvider;
        this.providerWrapper = providerWrapper;
        this.flagsProvider = flagsProvider;
        this.rootTraceCreatorProvider = rootTraceCreatorProvider;
        this.stringProvider = stringProvider;
        this.adTypeProvider = adTypeProvider;
    }

    /**
     * A failing cast at any argument aborts construction before BannerAdController is built, after
     * the earlier providers have already been resolved. Their get() calls are not undone.
     */
    @Override
    public final Object get() {
        // The fifth dependency is handed over unresolved.
        return new BannerAdController((Context) contextProvider.get(),
                (j_2) coroutineContextProvider.get(),
                (h0_2) coroutineScopeProvider.get(),
                (h0_2) backgroundScopeProvider.get(),
                lazyDependencyProvider,
                (RefreshHelper) refreshHelperProvider.get(),
                (ViewVisibilityChecker) viewVisibilityCheckerProvider.get(),
                (BannerAdRequest) requestProvider.get(),
                ((ProviderWrapperFactory) providerWrapper).get(),
                (Flags) flagsProvider.get(),
                (RootTraceCreator) rootTraceCreatorProvider.get(),
                (String) stringProvider.get(),
                (AdType) adTypeProvider.get());
    }
}
