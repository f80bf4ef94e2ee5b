package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.SystemClock;

import lambda.Checks;

public final class ClockProvider implements Provider2 {
    private final DependencyProvider provider;

    public ClockProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Long get() {
        EmptyResult emptyResult = (EmptyResult) provider.get();
        Checks.checkNotNull(emptyResult, "clock");
        return SystemClock.elapsedRealtime();
    }
}
