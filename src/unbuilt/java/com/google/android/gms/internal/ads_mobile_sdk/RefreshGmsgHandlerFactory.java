/*
 * Wraps the RefreshGmsgHandler resolved from the injected provider in a new
 * DelegatingGmsgHandler2, creating a fresh wrapper on every get() call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class RefreshGmsgHandlerFactory implements Provider2 {
    private final DependencyProvider refreshGmsgHandlerProvider;

    public RefreshGmsgHandlerFactory(DependencyProvider refreshGmsgHandlerProvider) {
        this.refreshGmsgHandlerProvider = refreshGmsgHandlerProvider;
    }

    @Override
    public final Object get() {
        return new DelegatingGmsgHandler2((RefreshGmsgHandler) refreshGmsgHandlerProvider.get());
    }
}
