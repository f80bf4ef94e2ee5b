/*
 * Turns one Provider3 into a Supplier of the view wrapper; the only state is the final provider
 * field, read on every get call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the bound ViewWrapper unchanged. A null fails as "wrapper" before InstanceChecker.check
 * runs.
 */
public final class ViewWrapperProvider implements Supplier {
    private final Provider3 viewWrapperProvider;

    public ViewWrapperProvider(Provider3 viewWrapperProvider) {
        this.viewWrapperProvider = viewWrapperProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.viewWrapperProvider.get();
        // Null passes the cast; only a value of another type fails it.
        ViewWrapper viewWrapper = (ViewWrapper) obj;
        Intrinsics.checkNotNull(viewWrapper, "wrapper");
        InstanceChecker.check(viewWrapper);
        return viewWrapper;
    }
}
