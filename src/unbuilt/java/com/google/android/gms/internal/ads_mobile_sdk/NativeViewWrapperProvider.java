/*
 * Adapts one Provider3 to Supplier for the native view wrapper; every get call goes back to the
 * inner provider, since this class stores only that provider.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound NativeViewWrapper itself, unchanged. A null fails as "wrapper" before
 * InstanceChecker.check runs.
 */
public final class NativeViewWrapperProvider implements Supplier {
    private final Provider3 nativeViewWrapperProvider;

    public NativeViewWrapperProvider(Provider3 nativeViewWrapperProvider) {
        this.nativeViewWrapperProvider = nativeViewWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.nativeViewWrapperProvider.get();
        // Null passes this cast and is rejected next; a value of another type throws
        // ClassCastException.
        NativeViewWrapper nativeViewWrapper = (NativeViewWrapper) obj;
        Intrinsics.checkNotNull(nativeViewWrapper, "wrapper");
        InstanceChecker.check(nativeViewWrapper);
        return nativeViewWrapper;
    }
}
