/*
 * Creates a new RefreshGmsgHandler on each get(), passing it the RefreshEvents object resolved
 * from the single provider at that time.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class GmsgHandlerFactory2 implements Provider2 {
    private final DependencyProvider refreshEventsProvider;

    public GmsgHandlerFactory2(DependencyProvider refreshEventsProvider) {
        this.refreshEventsProvider = refreshEventsProvider;
    }

    @Override
    public final Object get() {
        return new RefreshGmsgHandler((RefreshEvents) refreshEventsProvider.get());
    }
}
