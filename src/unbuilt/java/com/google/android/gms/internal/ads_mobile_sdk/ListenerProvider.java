/*
 * Resolves a RecordRequestTiming and returns it unchanged after two non-null checks, so callers
 * receive the same object the provider gave.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerProvider implements Provider2 {
    private final DependencyProvider provider;

    public ListenerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RecordRequestTiming recordRequestTiming = (RecordRequestTiming) provider.get();
        Intrinsics.checkNotNull(recordRequestTiming, "listener");
        // A second null check through CoroutineSupport; on null, the Kotlin check on the line
        // above has already thrown.
        CoroutineSupport.requireNonNull(recordRequestTiming);
        return recordRequestTiming;
    }
}
