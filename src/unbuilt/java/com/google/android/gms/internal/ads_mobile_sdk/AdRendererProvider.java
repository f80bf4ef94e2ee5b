/*
 * Adapts one Provider3 to Supplier, asking it afresh on every get call and keeping no copy of the
 * result.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound AdRenderer unchanged. A null fails as "renderer" before InstanceChecker.check
 * runs.
 */
public final class AdRendererProvider implements Supplier {
    private final Provider3 adRendererProvider;

    public AdRendererProvider(Provider3 adRendererProvider) {
        this.adRendererProvider = adRendererProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.adRendererProvider.get();
        // Casting null succeeds, so only a non-renderer value fails here, with ClassCastException,
        // before the null check.
        AdRenderer adRenderer = (AdRenderer) obj;
        Intrinsics.checkNotNull(adRenderer, "renderer");
        InstanceChecker.check(adRenderer);
        return adRenderer;
    }
}
