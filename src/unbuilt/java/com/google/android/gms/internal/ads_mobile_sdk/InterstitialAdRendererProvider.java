/*
 * Returns the InterstitialAdRenderer from its provider unchanged, after a null check and an
 * InstanceChecker.check call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdRendererProvider implements Supplier {
    private final Provider3 interstitialAdRendererProvider;

    public InterstitialAdRendererProvider(Provider3 interstitialAdRendererProvider) {
        this.interstitialAdRendererProvider = interstitialAdRendererProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.interstitialAdRendererProvider.get();
        InterstitialAdRenderer interstitialAdRenderer = (InterstitialAdRenderer) obj;
        // A null renderer throws NullPointerException naming interstitialAdRenderer, so
        // InstanceChecker.check is never called with null.
        Intrinsics.checkNotNull(interstitialAdRenderer, "interstitialAdRenderer");
        InstanceChecker.check(interstitialAdRenderer);
        return interstitialAdRenderer;
    }
}
