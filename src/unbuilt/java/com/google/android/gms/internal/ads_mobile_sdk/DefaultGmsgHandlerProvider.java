/*
 * Each get call returns a new DelegatingGmsgHandler around a newly created GmsgHandlers, so no
 * instance is shared between calls.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class DefaultGmsgHandlerProvider implements Supplier {
    private final Provider3 provider;

    public DefaultGmsgHandlerProvider(Provider3 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DelegatingGmsgHandler(new GmsgHandlers());
    }
}
