/*
 * Builds a new RecordAdUnitRequest on each get(), resolving the AdUnitStatsTracker first and the
 * BaseRequest second. RequestMetadataFactory uses the opposite order, with the BaseRequest before
 * the tracker.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class RequestWrapperFactory implements Provider2 {
    private final DependencyProvider statsTrackerProvider;
    private final DependencyProvider baseRequestProvider;

    public RequestWrapperFactory(DependencyProvider statsTrackerProvider, DependencyProvider baseRequestProvider) {
        this.statsTrackerProvider = statsTrackerProvider;
        this.baseRequestProvider = baseRequestProvider;
    }

    @Override
    public final Object get() {
        return new RecordAdUnitRequest((AdUnitStatsTracker) statsTrackerProvider.get(), (BaseRequest) baseRequestProvider.get());
    }
}
