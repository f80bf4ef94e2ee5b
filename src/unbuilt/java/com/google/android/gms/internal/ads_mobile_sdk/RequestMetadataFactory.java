/*
 * Creates a RecordRequestTiming on each get() from a String, a BaseRequest, an AdUnitStatsTracker
 * and a Clock, resolved left to right in that order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class RequestMetadataFactory implements Provider2 {
    private final DependencyProvider stringProvider;
    private final DependencyProvider baseRequestProvider;
    private final DependencyProvider statsTrackerProvider;
    private final DependencyProvider clockProvider;

    public RequestMetadataFactory(DependencyProvider stringProvider,
                                  DependencyProvider baseRequestProvider,
                                  DependencyProvider statsTrackerProvider,
                                  DependencyProvider clockProvider) {
        this.stringProvider = stringProvider;
        this.baseRequestProvider = baseRequestProvider;
        this.statsTrackerProvider = statsTrackerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // A ClassCastException from any provider stops construction after the earlier providers
        // have already been called, and the effects of those get() calls are not undone.
        return new RecordRequestTiming((String) stringProvider.get(), (BaseRequest) baseRequestProvider.get(), (AdUnitStatsTracker) statsTrackerProvider.get(), (Clock) clockProvider.get());
    }
}
