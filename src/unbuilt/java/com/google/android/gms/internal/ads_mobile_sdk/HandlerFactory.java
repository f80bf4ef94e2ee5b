/*
 * Creates an AdMetadataGmsgHandler from an AdMetadataHolder and a metadata-changed event emitter,
 * both resolved when get runs, so a new handler comes out of every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class HandlerFactory implements Provider2 {
    private final DependencyProvider adMetadataHolderProvider;
    private final DependencyProvider adMetadataChangedEventEmitterProvider;

    public HandlerFactory(DependencyProvider adMetadataHolderProvider,
                           DependencyProvider adMetadataChangedEventEmitterProvider) {
        this.adMetadataHolderProvider = adMetadataHolderProvider;
        this.adMetadataChangedEventEmitterProvider = adMetadataChangedEventEmitterProvider;
    }

    @Override
    public final Object get() {
        AdMetadataHolder adMetadataHolder = (AdMetadataHolder) adMetadataHolderProvider.get();
        // Both dependencies are read fresh on each call, so every handler gets whatever holder and
        // emitter the providers yield at that moment; if those providers return shared instances,
        // the handlers built here share that state.
        AdMetadataChangedEventEmitter adMetadataChangedEventEmitter = (AdMetadataChangedEventEmitter) adMetadataChangedEventEmitterProvider.get();
        
        return new AdMetadataGmsgHandler(adMetadataHolder, adMetadataChangedEventEmitter);
    }
}
