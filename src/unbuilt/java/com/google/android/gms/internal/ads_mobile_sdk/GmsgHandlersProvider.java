/*
 * Builds a MapHandlerInstaller around the map produced by a ListenerMapBuilderFactory, rejecting a
 * null map first.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GmsgHandlersProvider implements Supplier {
    private final Provider3 listenerMapBuilderFactoryProvider;

    public GmsgHandlersProvider(Provider3 listenerMapBuilderFactoryProvider) {
        this.listenerMapBuilderFactoryProvider = listenerMapBuilderFactoryProvider;
    }

    @Override
    public final Object get() {
        // The field must be a ListenerMapBuilderFactory instance, since it is cast directly rather
        // than read through Provider3.get.
        Map map = ((ListenerMapBuilderFactory) this.listenerMapBuilderFactoryProvider).get();
        Intrinsics.checkNotNull(map, "gmsgHandlers");
        return new MapHandlerInstaller(map);
    }
}
