package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.Checks;

public final class ListenerProvider implements Provider2 {
    private final DependencyProvider provider;

    public ListenerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RecordRequestTiming recordRequestTiming = (RecordRequestTiming) provider.get();
        Checks.checkNotNull(recordRequestTiming, "listener");
        CoroutineSupport.requireNonNull(recordRequestTiming);
        return recordRequestTiming;
    }
}
