/*
 * Returns the milliseconds since boot on each get call, after checking that the clock dependency
 * resolves to a non-null EmptyResult.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class ClockProvider implements Provider2 {
    private final DependencyProvider provider;

    public ClockProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Long get() {
        EmptyResult emptyResult = (EmptyResult) provider.get();
        Intrinsics.checkNotNull(emptyResult, "clock");
        // The value comes from SystemClock, which counts time since boot including deep sleep, not
        // from the resolved object.
        return SystemClock.elapsedRealtime();
    }
}
