/*
 * Builds a new ActionFunction on each get call from the map that the MapBuilders provider returns.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

public final class MetadataProvider implements Provider2 {
    private final DependencyProvider mapBuildersProvider;

    public MetadataProvider(DependencyProvider mapBuildersProvider) {
        this.mapBuildersProvider = mapBuildersProvider;
    }

    @Override
    public final Object get() {
        // The provider itself is cast, so it must be a MapBuilders instance; the raw Map is passed
        // on with no type check.
        Map map = ((MapBuilders) mapBuildersProvider).get();
        return new ActionFunction(map);
    }
}
