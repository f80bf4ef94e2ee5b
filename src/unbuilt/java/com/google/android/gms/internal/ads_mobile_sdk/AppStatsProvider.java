/*
 * Resolves the RequestStats dependency, requires it to be non-null, and returns whatever its
 * getStats reports, read again on every get call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatsProvider implements Provider2 {
    private final DependencyProvider provider;

    public AppStatsProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RequestStats requestStats = (RequestStats) provider.get();
        // A null here throws at once, with appStatsTracker named in the message.
        Intrinsics.checkNotNull(requestStats, "appStatsTracker");
        return requestStats.getStats();
    }
}
