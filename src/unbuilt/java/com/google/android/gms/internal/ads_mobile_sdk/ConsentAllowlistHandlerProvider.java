/*
 * Wraps the UpdateConsentAllowlistGmsgHandler from its provider in a new DelegatingGmsgHandler
 * after checking that it is not null.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentAllowlistHandlerProvider implements Supplier {
    private final Provider3 consentAllowlistGmsgHandlerProvider;

    public ConsentAllowlistHandlerProvider(Provider3 consentAllowlistGmsgHandlerProvider) {
        this.consentAllowlistGmsgHandlerProvider = consentAllowlistGmsgHandlerProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.consentAllowlistGmsgHandlerProvider.get();
        UpdateConsentAllowlistGmsgHandler handler = (UpdateConsentAllowlistGmsgHandler) obj;
        // A null handler fails here with a NullPointerException naming
        // updateConsentAllowlistGmsgHandler, so no wrapper is ever built around null.
        Intrinsics.checkNotNull(handler, "updateConsentAllowlistGmsgHandler");
        return new DelegatingGmsgHandler(handler);
    }
}
