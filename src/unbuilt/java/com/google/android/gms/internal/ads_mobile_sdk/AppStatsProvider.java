package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class AppStatsProvider implements Provider2 {
    private final DependencyProvider provider;

    public AppStatsProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RequestStats requestStats = (RequestStats) provider.get();
        Checks.checkNotNull(requestStats, "appStatsTracker");
        return requestStats.getStats();
    }
}
