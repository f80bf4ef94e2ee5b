/*
 * Resolves an AdSession3 and returns that same object after two non-null checks, with "listener"
 * named in the first check's message.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerProvider2 implements Provider2 {
    private final DependencyProvider provider;

    public ListenerProvider2(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdSession3 adSession3 = (AdSession3) provider.get();
        Intrinsics.checkNotNull(adSession3, "listener");
        // Redundant on null, since Intrinsics.checkNotNull above throws first.
        CoroutineSupport.requireNonNull(adSession3);
        return adSession3;
    }
}
