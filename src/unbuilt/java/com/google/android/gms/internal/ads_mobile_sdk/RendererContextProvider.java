/*
 * Builds a new JavascriptEngineFactoryImpl on each get call from a UI scope, a
 * WebViewFactoryDelegate, a configurator provider and executor flags.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class RendererContextProvider implements Supplier {
    private final Provider3 uiScopeProvider;
    private final Provider3 webViewFactoryProvider;
    private final Provider3 configuratorProvider;
    private final Provider3 executorFlagsProvider;

    public RendererContextProvider(Provider3 uiScopeProvider, Provider3 webViewFactoryProvider, Provider3 configuratorProvider, Provider3 executorFlagsProvider) {
        this.uiScopeProvider = uiScopeProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.executorFlagsProvider = executorFlagsProvider;
    }

    @Override
    public final Object get() {
        // The UI scope is fetched untyped and cast only at the constructor call. The fetch order
        // is scope, then web view factory, then executor flags.
        Object uiScopeObj = this.uiScopeProvider.get();
        Object webViewFactoryObj = this.webViewFactoryProvider.get();
        WebViewFactoryDelegate webViewFactoryDelegate = (WebViewFactoryDelegate) webViewFactoryObj;
        Object executorFlagsObj = this.executorFlagsProvider.get();
        // The configurator provider is passed unresolved, so no configurator value is read here.
        // The casts throw ClassCastException on a wrong type.
        return new JavascriptEngineFactoryImpl((h0_2) uiScopeObj, webViewFactoryDelegate, this.configuratorProvider, (ExecutorFlags) executorFlagsObj);
    }
}
