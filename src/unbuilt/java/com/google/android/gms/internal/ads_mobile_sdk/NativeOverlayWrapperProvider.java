/*
 * Bridges a Provider3 to Supplier for the native overlay wrapper, querying the inner provider on
 * each get call without caching, so repeated calls return whatever it returns.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound NativeOverlayWrapper itself, unchanged. A null fails as "wrapper" before
 * InstanceChecker.check is called.
 */
public final class NativeOverlayWrapperProvider implements Supplier {
    private final Provider3 nativeOverlayWrapperProvider;

    public NativeOverlayWrapperProvider(Provider3 nativeOverlayWrapperProvider) {
        this.nativeOverlayWrapperProvider = nativeOverlayWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.nativeOverlayWrapperProvider.get();
        // Null survives this cast; a value of any other wrong type fails it with
        // ClassCastException.
        NativeOverlayWrapper nativeOverlayWrapper = (NativeOverlayWrapper) obj;
        Intrinsics.checkNotNull(nativeOverlayWrapper, "wrapper");
        InstanceChecker.check(nativeOverlayWrapper);
        return nativeOverlayWrapper;
    }
}
