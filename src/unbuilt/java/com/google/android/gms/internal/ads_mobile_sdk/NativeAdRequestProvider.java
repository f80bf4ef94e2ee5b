/*
 * Builds a NativeAdRequest from eight injected providers on each get call. Six values are fetched
 * and cast here, two of them through the typed get methods of concrete classes. The context
 * provider is passed through without being resolved. The generic request and the native request
 * are fetched separately and handed over side by side.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

public final class NativeAdRequestProvider implements Supplier {
    private final Provider3 contextProvider;
    private final Provider3 traceParamsProvider;
    private final Provider3 requestProvider;
    private final Provider3 nativeRequestProvider;
    private final Provider3 listenerWrapperProvider;
    private final Provider3 intProvider;
    private final Provider3 stringProvider;
    private final Provider3 requestConfigProvider;

    public NativeAdRequestProvider(Provider3 contextProvider, Provider3 traceParamsProvider, Provider3 requestProvider, Provider3 nativeRequestProvider, Provider3 listenerWrapperProvider, Provider3 intProvider, Provider3 stringProvider, Provider3 requestConfigProvider) {
        this.contextProvider = contextProvider;
        this.traceParamsProvider = traceParamsProvider;
        this.requestProvider = requestProvider;
        this.nativeRequestProvider = nativeRequestProvider;
        this.listenerWrapperProvider = listenerWrapperProvider;
        this.intProvider = intProvider;
        this.stringProvider = stringProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        // The trace params field must be an AdRequestConfigImpl, since it is cast before its typed
        // get is called.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.traceParamsProvider).get();
        Object requestObj = this.requestProvider.get();
        BaseRequest baseRequest = (BaseRequest) requestObj;
        Object nativeRequestObj = this.nativeRequestProvider.get();
        NativeRequest nativeRequest = (NativeRequest) nativeRequestObj;
        // ListenerWrapperImpl's get yields a primitive long, so this value needs no unboxing. The
        // field must be that concrete class.
        long longValue = ((ListenerWrapperImpl) this.listenerWrapperProvider).get();
        Object intObj = this.intProvider.get();
        // Unboxing throws NullPointerException if the int provider yields null.
        int intValue = (Integer) intObj;
        Object stringObj = this.stringProvider.get();
        String str = (String) stringObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        // Argument order matches field order, with the context provider itself in first position.
        return new NativeAdRequest(this.contextProvider, adRequestConfig, baseRequest, nativeRequest, longValue, intValue, str, requestConfig);
    }
}
