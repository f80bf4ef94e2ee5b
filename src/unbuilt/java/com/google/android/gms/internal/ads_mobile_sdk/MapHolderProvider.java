/*
 * Wraps the map from a ListenerMapBuilderFactory in a new ModifiersWrapper on each get call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

public final class MapHolderProvider implements Supplier {
    private final Provider3 listenerMapBuilderFactoryProvider;

    public MapHolderProvider(Provider3 listenerMapBuilderFactoryProvider) {
        this.listenerMapBuilderFactoryProvider = listenerMapBuilderFactoryProvider;
    }

    @Override
    public final Object get() {
        // No null check is applied here, so whatever map the factory returns is passed to
        // ModifiersWrapper as it is.
        Map map = ((ListenerMapBuilderFactory) this.listenerMapBuilderFactoryProvider).get();
        return new ModifiersWrapper(map);
    }
}
