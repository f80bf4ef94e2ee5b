/*
 * Creates a new AdProxy on every get() call, resolving the Clock from the single injected provider
 * at that moment.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AdProxyFactory implements Provider2 {
    private final DependencyProvider clockProvider;

    public AdProxyFactory(DependencyProvider dependencyProvider) {
        this.clockProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new AdProxy((Clock) clockProvider.get());
    }
}
