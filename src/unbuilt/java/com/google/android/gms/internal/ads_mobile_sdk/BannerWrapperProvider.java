/*
 * Returns the BannerWrapper from its provider after a null check and an InstanceChecker.check
 * call, without wrapping it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class BannerWrapperProvider implements Supplier {
    private final Provider3 bannerWrapperProvider;

    public BannerWrapperProvider(Provider3 bannerWrapperProvider) {
        this.bannerWrapperProvider = bannerWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.bannerWrapperProvider.get();
        BannerWrapper bannerWrapper = (BannerWrapper) obj;
        // A null value fails here with a NullPointerException naming "wrapper".
        Intrinsics.checkNotNull(bannerWrapper, "wrapper");
        InstanceChecker.check(bannerWrapper);
        return bannerWrapper;
    }
}
