/*
 * Builds a new NativeAdRenderParams on each get call from a UI scope, the native ad assets and
 * executor flags, resolving each provider once per call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class TemplateProvider implements Supplier {
    private final Provider3 uiScopeProvider;
    private final Provider3 nativeAdAssetsProvider;
    private final Provider3 executorFlagsProvider;

    public TemplateProvider(Provider3 uiScopeProvider, Provider3 nativeAdAssetsProvider, Provider3 executorFlagsProvider) {
        this.uiScopeProvider = uiScopeProvider;
        this.nativeAdAssetsProvider = nativeAdAssetsProvider;
        this.executorFlagsProvider = executorFlagsProvider;
    }

    @Override
    public final Object get() {
        Object uiScopeObj = this.uiScopeProvider.get();
        h0_2 coroutineScope = (h0_2) uiScopeObj;
        Object nativeAdAssetsObj = this.nativeAdAssetsProvider.get();
        NativeAdAssets nativeAdAssets = (NativeAdAssets) nativeAdAssetsObj;
        Object executorFlagsObj = this.executorFlagsProvider.get();
        // Arguments follow field order. A provider that returns the wrong type fails at its cast
        // with ClassCastException before anything is constructed.
        return new NativeAdRenderParams(coroutineScope, nativeAdAssets, (ExecutorFlags) executorFlagsObj);
    }
}
