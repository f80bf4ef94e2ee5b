/*
 * Creates a NetworkRequestExecutor on each get call from a JavaScript engine factory, a consent
 * manager, an HTTP client, a user agent source, flags and a clock. Five of these dependencies are
 * resolved immediately by calling get. The user agent dependency is not read here; it is only
 * wrapped, and the resulting object is passed on.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class SessionFactory implements Provider2 {
    private final DependencyProvider javascriptEngineFactoryProvider;
    private final DependencyProvider consentManagerProvider;
    private final DependencyProvider httpClientProvider;
    private final DependencyProvider userAgentDependency;
    private final DependencyProvider flagsProvider;
    private final DependencyProvider clockProvider;

    public SessionFactory(DependencyProvider javascriptEngineFactoryProvider, DependencyProvider consentManagerProvider,
                           DependencyProvider httpClientProvider, DependencyProvider userAgentDependency,
                           DependencyProvider flagsProvider, DependencyProvider clockProvider) {
        this.javascriptEngineFactoryProvider = javascriptEngineFactoryProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.httpClientProvider = httpClientProvider;
        this.userAgentDependency = userAgentDependency;
        this.flagsProvider = flagsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        JavascriptEngineFactory javascriptEngineFactory = (JavascriptEngineFactory) javascriptEngineFactoryProvider.get();
        ConsentManager consentManager = (ConsentManager) consentManagerProvider.get();
        HttpClient httpClient = (HttpClient) httpClientProvider.get();
        // The raw dependency is adapted by ProviderHelper.asProvider and then wrapped by
        // Providers.lazy, so this line does not call get on it.
        UserAgentProvider userAgentProvider = Providers.lazy(ProviderHelper.asProvider(userAgentDependency));
        Flags flags = (Flags) flagsProvider.get();
        // The clock is an EmptyResult, the same type that ClockProvider checks for non-null before
        // reading SystemClock.
        EmptyResult clock = (EmptyResult) clockProvider.get();
        
        return new NetworkRequestExecutor(javascriptEngineFactory, consentManager, httpClient, userAgentProvider,
                flags, clock);
    }
}
