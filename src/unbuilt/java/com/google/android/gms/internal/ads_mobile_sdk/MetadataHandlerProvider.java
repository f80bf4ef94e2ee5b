/*
 * Wraps the resolved AdMetadataGmsgHandler in a new DelegatingGmsgHandler2 on every get call,
 * first rejecting a null handler with a message that names adMetadataGmsgHandler.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataHandlerProvider implements Provider2 {
    private final DependencyProvider provider;

    public MetadataHandlerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdMetadataGmsgHandler adMetadataGmsgHandler = (AdMetadataGmsgHandler) provider.get();
        Intrinsics.checkNotNull(adMetadataGmsgHandler, "adMetadataGmsgHandler");
        return new DelegatingGmsgHandler2(adMetadataGmsgHandler);
    }
}
