/*
 * Builds a new AdStringTransactionRequester on each get call, taking its four collaborators from
 * the injected providers at that moment. The constructor only stores the providers, so nothing is
 * resolved until get runs, and each get call reads every provider exactly once.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class AdSessionFactory implements Provider2 {
    private final DependencyProvider javascriptEngineFactoryProvider;
    private final DependencyProvider adResponseBlobProvider;
    private final DependencyProvider signalGenerationDataProvider;
    private final DependencyProvider baseRequestProvider;

    public AdSessionFactory(DependencyProvider javascriptEngineFactoryProvider, DependencyProvider adResponseBlobProvider,
                             DependencyProvider signalGenerationDataProvider, DependencyProvider baseRequestProvider) {
        this.javascriptEngineFactoryProvider = javascriptEngineFactoryProvider;
        this.adResponseBlobProvider = adResponseBlobProvider;
        this.signalGenerationDataProvider = signalGenerationDataProvider;
        this.baseRequestProvider = baseRequestProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type the requester expects, so a provider that yields another
        // type fails here with ClassCastException.
        JavascriptEngineFactory javascriptEngineFactory = (JavascriptEngineFactory) javascriptEngineFactoryProvider.get();
        String adResponseBlob = (String) adResponseBlobProvider.get();
        SignalGenerationData signalGenerationData = (SignalGenerationData) signalGenerationDataProvider.get();
        BaseRequest baseRequest = (BaseRequest) baseRequestProvider.get();
        return new AdStringTransactionRequester(javascriptEngineFactory, adResponseBlob, signalGenerationData, baseRequest);
    }
}
