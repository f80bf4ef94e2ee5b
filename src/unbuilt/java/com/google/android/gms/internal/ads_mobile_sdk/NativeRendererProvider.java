/*
 * Fetches a ThirdPartyAdConfigurationRenderer from its provider, rejects null, runs it through
 * InstanceChecker.check and returns that same object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRendererProvider implements Supplier {
    private final Provider3 thirdPartyAdConfigurationRendererProvider;

    public NativeRendererProvider(Provider3 thirdPartyAdConfigurationRendererProvider) {
        this.thirdPartyAdConfigurationRendererProvider = thirdPartyAdConfigurationRendererProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.thirdPartyAdConfigurationRendererProvider.get();
        ThirdPartyAdConfigurationRenderer thirdPartyAdConfigurationRenderer = (ThirdPartyAdConfigurationRenderer) obj;
        // If the provider yields null, Intrinsics.checkNotNull throws a NullPointerException
        // naming "renderer" before InstanceChecker sees the value.
        Intrinsics.checkNotNull(thirdPartyAdConfigurationRenderer, "renderer");
        InstanceChecker.check(thirdPartyAdConfigurationRenderer);
        return thirdPartyAdConfigurationRenderer;
    }
}
