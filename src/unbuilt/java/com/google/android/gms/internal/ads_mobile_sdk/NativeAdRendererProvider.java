/*
 * Adapts one Provider3 to Supplier for a native ad renderer; each get call queries the inner
 * provider, and nothing is cached in this class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound NativeAdRenderer unchanged. A null fails as "nativeAdRenderer" before
 * InstanceChecker.check runs.
 */
public final class NativeAdRendererProvider implements Supplier {
    private final Provider3 nativeAdRendererProvider;

    public NativeAdRendererProvider(Provider3 nativeAdRendererProvider) {
        this.nativeAdRendererProvider = nativeAdRendererProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.nativeAdRendererProvider.get();
        // A wrong type throws ClassCastException here; null passes the cast and is rejected on the
        // next line.
        NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) obj;
        Intrinsics.checkNotNull(nativeAdRenderer, "nativeAdRenderer");
        InstanceChecker.check(nativeAdRenderer);
        return nativeAdRenderer;
    }
}
