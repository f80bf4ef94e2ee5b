/*
 * Builds a new InternalAdImpl each time get() is called, from nine injected providers. The result
 * of each provider's get() is cast to the constructor parameter type at its position. The fourth
 * provider is handled differently. It is cast to AdTokenFactory itself, and the result of its
 * get() is passed on uncast. So that provider must be an AdTokenFactory.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class SignalProviderFactory implements Provider2 {
    private final DependencyProvider stringProvider;
    private final DependencyProvider modelProvider;
    private final DependencyProvider settingsProvider;
    private final DependencyProvider tokenProvider;
    private final DependencyProvider idProvider;
    private final DependencyProvider optionalProvider;
    private final DependencyProvider routerProvider;
    private final DependencyProvider storeProvider;
    private final DependencyProvider sessionProvider;

    /**
     * Providers are stored in the order given and passed to InternalAdImpl in that same order.
     */
    public SignalProviderFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9) {
        this.stringProvider = dependencyProvider;
        this.modelProvider = dependencyProvider2;
        this.settingsProvider = dependencyProvider3;
        this.tokenProvider = dependencyProvider4;
        this.idProvider = dependencyProvider5;
        this.optionalProvider = dependencyProvider6;
        this.routerProvider = dependencyProvider7;
        this.storeProvider = dependencyProvider8;
        this.sessionProvider = dependencyProvider9;
    }

    @Override
    public final Object get() {
        // The position in this call, not the field name, fixes what each provider must yield. For
        // example, the sixth must yield an Optional and the ninth a FullscreenActivityHook. A
        // mismatch throws ClassCastException.
        return new InternalAdImpl((String) this.stringProvider.get(), (AdConfiguration) this.modelProvider.get(), (CommonConfiguration) this.settingsProvider.get(), ((AdTokenFactory) this.tokenProvider).get(), (OmidMonitor) this.idProvider.get(), (Optional) this.optionalProvider.get(), (AdEventEmitter) this.routerProvider.get(), (AdEventDispatcher) this.storeProvider.get(), (FullscreenActivityHook) this.sessionProvider.get());
    }
}
