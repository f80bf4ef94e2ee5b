/*
 * Returns the NativeWrapper from its provider after a null check and an InstanceChecker.check
 * call, without wrapping it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class NativeWrapperProvider implements Supplier {
    private final Provider3 nativeWrapperProvider;

    public NativeWrapperProvider(Provider3 nativeWrapperProvider) {
        this.nativeWrapperProvider = nativeWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.nativeWrapperProvider.get();
        NativeWrapper nativeWrapper = (NativeWrapper) obj;
        // A null value fails here with a NullPointerException naming "wrapper".
        Intrinsics.checkNotNull(nativeWrapper, "wrapper");
        InstanceChecker.check(nativeWrapper);
        return nativeWrapper;
    }
}
