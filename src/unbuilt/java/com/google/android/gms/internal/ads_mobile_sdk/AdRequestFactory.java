/*
 * Builds a new RefreshHelper on each get() from three providers resolved at call time. Java
 * evaluates the arguments left to right, so the h0_2 value is fetched first, then the Clock, then
 * the Flags.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class AdRequestFactory implements Provider2 {
    private final DependencyProvider contextProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider flagsProvider;

    public AdRequestFactory(DependencyProvider contextProvider,
                            DependencyProvider clockProvider,
                            DependencyProvider flagsProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        return new RefreshHelper((h0_2) contextProvider.get(), (Clock) clockProvider.get(), (Flags) flagsProvider.get());
    }
}
