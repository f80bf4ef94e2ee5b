/*
 * Assembles an EngineRef from nine injected providers. Each call to get pulls one value from eight
 * of them, casts each value to the type EngineRef expects, and passes them to the EngineRef
 * constructor by position. The CSI ticker provider is handed over without being resolved. The
 * class keeps no state beyond the provider references stored by its constructor, so every call
 * builds a new EngineRef.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

import me.h0_2;

public final class AdRequestProvider implements Supplier {
    private final Provider3 uiScopeProvider;
    private final Provider3 backgroundScopeProvider;
    private final Provider3 adRequestProvider;
    private final Provider3 traceParamsProvider;
    private final Provider3 executorFlagsProvider;
    private final Provider3 rootTraceCreatorProvider;
    private final Provider3 stringProvider;
    private final Provider3 requestConfigProvider;
    private final Provider3 csiTickerProvider;

    public AdRequestProvider(Provider3 uiScopeProvider, Provider3 backgroundScopeProvider, Provider3 adRequestProvider, Provider3 traceParamsProvider, Provider3 executorFlagsProvider, Provider3 rootTraceCreatorProvider, Provider3 stringProvider, Provider3 requestConfigProvider, Provider3 csiTickerProvider) {
        this.uiScopeProvider = uiScopeProvider;
        this.backgroundScopeProvider = backgroundScopeProvider;
        this.adRequestProvider = adRequestProvider;
        this.traceParamsProvider = traceParamsProvider;
        this.executorFlagsProvider = executorFlagsProvider;
        this.rootTraceCreatorProvider = rootTraceCreatorProvider;
        this.stringProvider = stringProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.csiTickerProvider = csiTickerProvider;
    }

    @Override
    public final Object get() {
        Object uiScopeObj = this.uiScopeProvider.get();
        h0_2 coroutineScope = (h0_2) uiScopeObj;
        Object backgroundScopeObj = this.backgroundScopeProvider.get();
        h0_2 backgroundScope = (h0_2) backgroundScopeObj;
        Object adRequestObj = this.adRequestProvider.get();
        AdRequest adRequest = (AdRequest) adRequestObj;
        // The trace-params field itself is cast to AdRequestConfigImpl and its typed get is
        // called. The object passed at construction must therefore be that concrete class, or this
        // line throws ClassCastException.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.traceParamsProvider).get();
        Object executorFlagsObj = this.executorFlagsProvider.get();
        ExecutorFlags executorFlags = (ExecutorFlags) executorFlagsObj;
        Object rootTraceCreatorObj = this.rootTraceCreatorProvider.get();
        RootTraceCreator rootTraceCreator = (RootTraceCreator) rootTraceCreatorObj;
        Object stringObj = this.stringProvider.get();
        String str = (String) stringObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        // The CSI ticker provider goes in as it is, with no get call here, so EngineRef receives
        // the provider rather than a value. The other eight arguments are the values fetched
        // above, in the same order, and they must match EngineRef's parameter positions.
        return new EngineRef(coroutineScope, backgroundScope, adRequest, adRequestConfig, executorFlags, rootTraceCreator, str, requestConfig, this.csiTickerProvider);
    }
}
