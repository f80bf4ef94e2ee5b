/*
 * Exposes a Provider3 as a Supplier of the overlay wrapper, with each get call fetching from the
 * inner provider and returning the checked value.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound OverlayWrapper itself, unchanged. A null fails as "wrapper" before
 * InstanceChecker.check runs.
 */
public final class OverlayWrapperProvider implements Supplier {
    private final Provider3 overlayWrapperProvider;

    public OverlayWrapperProvider(Provider3 overlayWrapperProvider) {
        this.overlayWrapperProvider = overlayWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.overlayWrapperProvider.get();
        OverlayWrapper overlayWrapper = (OverlayWrapper) obj;
        // Moving this below the next call would let InstanceChecker.check receive null.
        Intrinsics.checkNotNull(overlayWrapper, "wrapper");
        InstanceChecker.check(overlayWrapper);
        return overlayWrapper;
    }
}
