/*
 * Assembles a fresh AdSession3 on each get() from a stats tracker, an AdProxy, a String and a
 * long-valued dependency, resolved in that order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AdSessionFactory3 implements Provider2 {
    private final DependencyProvider statsTrackerProvider;
    private final DependencyProvider adProxyProvider;
    private final DependencyProvider stringProvider;
    private final DependencyProvider longValueProvider;

    public AdSessionFactory3(DependencyProvider statsTrackerProvider,
                             DependencyProvider adProxyProvider,
                             DependencyProvider stringProvider,
                             DependencyProvider longValueProvider) {
        this.statsTrackerProvider = statsTrackerProvider;
        this.adProxyProvider = adProxyProvider;
        this.stringProvider = stringProvider;
        this.longValueProvider = longValueProvider;
    }

    @Override
    public final Object get() {
        // The fourth provider object itself is cast to LongValueProvider, not its result. Wiring
        // any other DependencyProvider there makes every get() fail with ClassCastException, and
        // the result of its get() is passed on with no cast.
        return new AdSession3(
                (AdUnitStatsTracker) statsTrackerProvider.get(),
                (AdProxy) adProxyProvider.get(),
                (String) stringProvider.get(),
                ((LongValueProvider) longValueProvider).get());
    }
}
