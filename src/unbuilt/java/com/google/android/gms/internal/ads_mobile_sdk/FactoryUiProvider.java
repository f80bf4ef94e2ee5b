/*
 * Builds a JavascriptModuleInstaller from a GmaWebViewCreator and a UiContext, checking both for
 * null before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

import ui.UiContext;

public final class FactoryUiProvider implements Supplier {
    private final Provider3 gmaWebViewCreatorProvider;
    private final Provider3 uiContextProvider;

    public FactoryUiProvider(Provider3 gmaWebViewCreatorProvider, Provider3 uiContextProvider) {
        this.gmaWebViewCreatorProvider = gmaWebViewCreatorProvider;
        this.uiContextProvider = uiContextProvider;
    }

    @Override
    public final Object get() {
        // The web view creator field must be a GmaWebViewCreatorProvider, because it is cast and
        // read through its typed get.
        GmaWebViewCreator gmaWebViewCreator = ((GmaWebViewCreatorProvider) this.gmaWebViewCreatorProvider).get();
        Object uiContextObj = this.uiContextProvider.get();
        UiContext uiContext = (UiContext) uiContextObj;
        // Both checks run only after both values are fetched. A null in either throws
        // NullPointerException naming factory or uiContext.
        Intrinsics.checkNotNull(gmaWebViewCreator, "factory");
        Intrinsics.checkNotNull(uiContext, "uiContext");
        return new JavascriptModuleInstaller(uiContext, gmaWebViewCreator);
    }
}
