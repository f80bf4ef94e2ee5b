/*
 * Resolves an AdEventDispatcher and returns that same object after two non-null checks, exposing
 * it where a listener is expected.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerProvider3 implements Provider2 {
    private final DependencyProvider provider;

    public ListenerProvider3(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) provider.get();
        Intrinsics.checkNotNull(adEventDispatcher, "listener");
        // On null, Intrinsics.checkNotNull above has already thrown, so this check only runs for
        // non-null values.
        CoroutineSupport.requireNonNull(adEventDispatcher);
        return adEventDispatcher;
    }
}
