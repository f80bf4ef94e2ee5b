/*
 * Creates a new BannerInternalAd on each get() from nine dependencies resolved in constructor
 * order. Eight come from provider get() calls, each cast to the expected type. providerWrapper is
 * instead cast to ProviderWrapperFactory itself, and its get() result is passed along.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.view.View;

import java.util.Optional;

public final class BannerViewFactory implements Provider2 {
    private final DependencyProvider viewProvider;
    private final DependencyProvider stringProvider;
    private final DependencyProvider adConfigurationProvider;
    private final DependencyProvider commonConfigurationProvider;
    /**
     * Must itself be a ProviderWrapperFactory, or get() throws ClassCastException.
     */
    private final DependencyProvider providerWrapper;
    private final DependencyProvider omidMonitorProvider;
    /**
     * Cast to the raw Optional type, so the type of the contained value is not checked at this
     * point.
     */
    private final DependencyProvider optionalProvider;
    private final DependencyProvider adEventEmitterProvider;
    private final DependencyProvider adEventDispatcherProvider;

    public BannerViewFactory(
            DependencyProvider viewProvider,
            DependencyProvider stringProvider,
            DependencyProvider adConfigurationProvider,
            DependencyProvider commonConfigurationProvider,
            DependencyProvider providerWrapper,
            DependencyProvider omidMonitorProvider,
            DependencyProvider optionalProvider,
            DependencyProvider adEventEmitterProvider,
            DependencyProvider adEventDispatcherProvider) {
        this.viewProvider = viewProvider;
        this.stringProvider = stringProvider;
        this.adConfigurationProvider = adConfigurationProvider;
        this.commonConfigurationProvider = commonConfigurationProvider;
        this.providerWrapper = providerWrapper;
        this.omidMonitorProvider = omidMonitorProvider;
        this.optionalProvider = optionalProvider;
        this.adEventEmitterProvider = adEventEmitterProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
    }

    /**
     * Resolution runs left to right from View to AdEventDispatcher. A ClassCastException at one
     * argument stops the later providers from being called.
     */
    @Override
    public final Object get() {
        return new BannerInternalAd(
                (View) viewProvider.get(),
                (String) stringProvider.get(),
                (AdConfiguration) adConfigurationProvider.get(),
                (CommonConfiguration) commonConfigurationProvider.get(),
                ((ProviderWrapperFactory) providerWrapper).get(),
                (OmidMonitor) omidMonitorProvider.get(),
                (Optional) optionalProvider.get(),
                (AdEventEmitter) adEventEmitterProvider.get(),
                (AdEventDispatcher) adEventDispatcherProvider.get());
    }
}
