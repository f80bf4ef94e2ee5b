/*
 * Gathers fifteen dependencies and passes them, in the same order, to a new
 * ThirdPartyAdConfigurationRenderer on each get call. The constructor only stores providers, so
 * every value is taken at get time. Most providers are read through the generic get and their
 * results are cast, but the trace provider is itself cast to ProviderWrapper, so it must be that
 * class. The timestamp and count are unboxed during the reads, so either provider returning null
 * throws NullPointerException before the renderer is built.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import java.util.Optional;

import coroutines.CoroutineScope;

public final class NativeAdFactory2 implements Provider2 {
    private final DependencyProvider primaryRendererProvider;
    private final DependencyProvider secondaryRendererProvider;
    private final DependencyProvider optionalProvider;
    private final DependencyProvider adapterFactoryProvider;
    private final DependencyProvider thirdPartyEventEmitterHolderProvider;
    private final DependencyProvider coroutineScopeProvider;
    private final DependencyProvider traceMetaSetProvider;
    private final DependencyProvider baseRequestProvider;
    private final DependencyProvider adTypeProvider;
    private final DependencyProvider timestampProvider;
    private final DependencyProvider countProvider;
    private final DependencyProvider adConfigurationProvider;
    private final DependencyProvider commonConfigurationProvider;
    private final DependencyProvider serverTransactionProvider;
    private final DependencyProvider valueProvider;

    public NativeAdFactory2(DependencyProvider primaryRendererProvider, DependencyProvider secondaryRendererProvider,
                            DependencyProvider optionalProvider, DependencyProvider adapterFactoryProvider, 
                            DependencyProvider thirdPartyEventEmitterHolderProvider, DependencyProvider coroutineScopeProvider,
                            DependencyProvider traceMetaSetProvider, DependencyProvider baseRequestProvider, 
                            DependencyProvider adTypeProvider, DependencyProvider timestampProvider,
                            DependencyProvider countProvider, DependencyProvider adConfigurationProvider, 
                            DependencyProvider commonConfigurationProvider, DependencyProvider serverTransactionProvider,
                            DependencyProvider valueProvider) {
        this.primaryRendererProvider = primaryRendererProvider;
        this.secondaryRendererProvider = secondaryRendererProvider;
        this.optionalProvider = optionalProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.thirdPartyEventEmitterHolderProvider = thirdPartyEventEmitterHolderProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.traceMetaSetProvider = traceMetaSetProvider;
        this.baseRequestProvider = baseRequestProvider;
        this.adTypeProvider = adTypeProvider;
        this.timestampProvider = timestampProvider;
        this.countProvider = countProvider;
        this.adConfigurationProvider = adConfigurationProvider;
        this.commonConfigurationProvider = commonConfigurationProvider;
        this.serverTransactionProvider = serverTransactionProvider;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        // The two renderer components come from distinct providers and are passed as the first and
        // second arguments, so swapping the providers at construction swaps their roles.
        AdRendererComponent primaryRenderer = (AdRendererComponent) primaryRendererProvider.get();
        AdRendererComponent secondaryRenderer = (AdRendererComponent) secondaryRendererProvider.get();
        // The Optional is raw and passed on as is, so the type of its contents is not checked
        // here.
        Optional optional = (Optional) optionalProvider.get();
        AdapterFactory adapterFactory = (AdapterFactory) adapterFactoryProvider.get();
        ThirdPartyEventEmitterHolder thirdPartyEventEmitterHolder = (ThirdPartyEventEmitterHolder) thirdPartyEventEmitterHolderProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeProvider.get();
        // The provider object is cast, not its result; a DependencyProvider of any other class
        // throws ClassCastException.
        TraceMetaSet traceMetaSet = ((ProviderWrapper) traceMetaSetProvider).get();
        BaseRequest baseRequest = (BaseRequest) baseRequestProvider.get();
        AdType adType = (AdType) adTypeProvider.get();
        // Casting an Object to long unboxes a Long; a provider returning an Integer throws
        // ClassCastException instead of being widened.
        long timestamp = (long) timestampProvider.get();
        // Unboxes an Integer for the count; a null throws NullPointerException and a Long throws
        // ClassCastException.
        int count = (int) countProvider.get();
        AdConfiguration adConfiguration = (AdConfiguration) adConfigurationProvider.get();
        CommonConfiguration commonConfiguration = (CommonConfiguration) commonConfigurationProvider.get();
        ServerTransaction serverTransaction = (ServerTransaction) serverTransactionProvider.get();
        String value = (String) valueProvider.get();
        // The argument order mirrors the field order. A new dependency needs a field, a
        // constructor parameter and a read here, each in the matching position.
        return new ThirdPartyAdConfigurationRenderer(primaryRenderer, secondaryRenderer, optional, adapterFactory, thirdPartyEventEmitterHolder, coroutineScope, traceMetaSet, baseRequest, adType, timestamp, count, adConfiguration, commonConfiguration, serverTransaction, value);
    }

}
