/*
 * Builds a new InterstitialAdController on each get() from eleven dependencies. The first,
 * contextProvider, is passed as the unresolved provider. The seventh provider object is cast to
 * ProviderWrapperFactory and its get() result forwarded, and the other nine are resolved with
 * get() and cast. Arguments are evaluated left to right, so resolution follows constructor order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class InterstitialAdFactory2 implements Provider2 {
    private final DependencyProvider contextProvider;
    private final DependencyProvider signalGenerationMapProvider;
    private final DependencyProvider cryptoUtilProvider;
    /**
     * Two String dependencies share one type, so only position keeps them apart: this is the
     * fourth constructor argument and stringProvider2 the tenth. Swapping the providers still
     * compiles and passes the casts.
     */
    private final DependencyProvider stringProvider;
    /**
     * coroutineScopeProvider and backgroundScopeProvider are both cast to h0_2, so the same swap
     * risk applies to them.
     */
    private final DependencyProvider coroutineScopeProvider;
    private final DependencyProvider backgroundScopeProvider;
    private final DependencyProvider providerWrapper;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider rootTraceCreatorProvider;
    private final DependencyProvider stringProvider2;
    private final DependencyProvider adTypeProvider;

    public InterstitialAdFactory2(
            DependencyProvider contextProvider,
            DependencyProvider signalGenerationMapProvider,
            DependencyProvider cryptoUtilProvider,
            DependencyProvider stringProvider,
            DependencyProvider coroutineScopeProvider,
            DependencyProvider backgroundScopeProvider,
            DependencyProvider providerWrapper,
            DependencyProvider flagsProvider,
            DependencyProvider rootTraceCreatorProvider,
            DependencyProvider stringProvider2,
            DependencyProvider adTypeProvider) {
        this.contextProvider = contextProvider;
        this.signalGenerationMapProvider = signalGenerationMapProvider;
        this.cryptoUtilProvider = cryptoUtilProvider;
        this.stringProvider = stringProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.providerWrapper = providerWrapper;
        this.flagsProvider = flagsProvider;
        this.rootTraceCreatorProvider = rootTraceCreatorProvider;
        this.stringProvider2 = stringProvider2;
        this.adTypeProvider = adTypeProvider;
    }

    @Override
    public final Object get() {
        // contextProvider is not resolved in this method; the provider object goes to
        // InterstitialAdController as the first argument.
        return new InterstitialAdController(contextProvider,
                (SignalGenerationMap) signalGenerationMapProvider.get(),
                (CryptoUtil) cryptoUtilProvider.get(),
                (String) stringProvider.get(),
                (h0_2) coroutineScopeProvider.get(),
                (h0_2) backgroundScopeProvider.get(),
                ((ProviderWrapperFactory) providerWrapper).get(),
                (Flags) flagsProvider.get(),
                (RootTraceCreator) rootTraceCreatorProvider.get(),
                (String) stringProvider2.get(),
                (AdType) this.adTypeProvider.get());
    }
}
