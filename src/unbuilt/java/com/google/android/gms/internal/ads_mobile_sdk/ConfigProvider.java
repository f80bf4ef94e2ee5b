/*
 * Builds a SignalLoadTask from eleven injected providers. On each get call it resolves ten of them
 * in field order, skipping the context provider, and casts each result. The values are passed by
 * position to the SignalLoadTask constructor, along with the context provider itself. Each call
 * yields a new task, and the class holds only the provider references set at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import me.h0_2;

public final class ConfigProvider implements Supplier {
    private final Provider3 contextProvider;
    private final Provider3 signalGenerationMapProvider;
    private final Provider3 cryptoUtilProvider;
    private final Provider3 adUnitIdProvider;
    private final Provider3 uiScopeProvider;
    private final Provider3 backgroundScopeProvider;
    private final Provider3 traceParamsProvider;
    private final Provider3 executorFlagsProvider;
    private final Provider3 rootTraceCreatorProvider;
    private final Provider3 signalNameProvider;
    private final Provider3 requestConfigProvider;

    public ConfigProvider(Provider3 contextProvider, Provider3 signalGenerationMapProvider, Provider3 cryptoUtilProvider, Provider3 adUnitIdProvider, Provider3 uiScopeProvider, Provider3 backgroundScopeProvider, Provider3 traceParamsProvider, Provider3 executorFlagsProvider, Provider3 rootTraceCreatorProvider, Provider3 signalNameProvider, Provider3 requestConfigProvider) {
        this.contextProvider = contextProvider;
        this.signalGenerationMapProvider = signalGenerationMapProvider;
        this.cryptoUtilProvider = cryptoUtilProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.uiScopeProvider = uiScopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.traceParamsProvider = traceParamsProvider;
        this.executorFlagsProvider = executorFlagsProvider;
        this.rootTraceCreatorProvider = rootTraceCreatorProvider;
        this.signalNameProvider = signalNameProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        // The context provider is not resolved here, so resolution starts with the signal
        // generation map. Each cast throws ClassCastException if a provider yields a different
        // type.
        Object signalGenerationMapObj = this.signalGenerationMapProvider.get();
        SignalGenerationMap signalGenerationMap = (SignalGenerationMap) signalGenerationMapObj;
        Object cryptoUtilObj = this.cryptoUtilProvider.get();
        CryptoUtil cryptoUtil = (CryptoUtil) cryptoUtilObj;
        Object adUnitIdObj = this.adUnitIdProvider.get();
        String str = (String) adUnitIdObj;
        Object uiScopeObj = this.uiScopeProvider.get();
        h0_2 coroutineScope = (h0_2) uiScopeObj;
        Object backgroundScopeObj = this.backgroundScopeProvider.get();
        h0_2 backgroundScope = (h0_2) backgroundScopeObj;
        // This field must be an AdRequestConfigImpl instance, since the field itself is cast
        // before its typed get is called.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.traceParamsProvider).get();
        Object executorFlagsObj = this.executorFlagsProvider.get();
        ExecutorFlags executorFlags = (ExecutorFlags) executorFlagsObj;
        Object rootTraceCreatorObj = this.rootTraceCreatorProvider.get();
        RootTraceCreator rootTraceCreator = (RootTraceCreator) rootTraceCreatorObj;
        Object signalNameObj = this.signalNameProvider.get();
        String signalName = (String) signalNameObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        // The context provider goes in unresolved, so SignalLoadTask gets the provider and not a
        // context value. The ad unit id and the signal name are both Strings, so swapping them
        // would still compile. Their positions must match the constructor.
        return new SignalLoadTask(this.contextProvider, signalGenerationMap, cryptoUtil, str, coroutineScope, backgroundScope, adRequestConfig, executorFlags, rootTraceCreator, signalName, requestConfig);
    }
}
