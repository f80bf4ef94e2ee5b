/*
 * Builds a new ContentRequest from seven injected providers on each get call. Five values are
 * resolved and cast here, two of them through the typed get methods of concrete classes. The
 * context provider is passed through without being resolved.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class ContentRequestProvider implements Supplier {
    private final Provider3 contextProvider;
    private final Provider3 adRequestConfigProvider;
    private final Provider3 requestProvider;
    private final Provider3 listenerWrapperProvider;
    private final Provider3 intProvider;
    private final Provider3 stringProvider;
    private final Provider3 requestConfigProvider;

    public ContentRequestProvider(Provider3 contextProvider, Provider3 adRequestConfigProvider, Provider3 requestProvider, Provider3 listenerWrapperProvider, Provider3 intProvider, Provider3 stringProvider, Provider3 requestConfigProvider) {
        this.contextProvider = contextProvider;
        this.adRequestConfigProvider = adRequestConfigProvider;
        this.requestProvider = requestProvider;
        this.listenerWrapperProvider = listenerWrapperProvider;
        this.intProvider = intProvider;
        this.stringProvider = stringProvider;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        // The ad request config field must be an AdRequestConfigImpl, because the field is cast
        // before its typed get is called.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.adRequestConfigProvider).get();
        Object requestObj = this.requestProvider.get();
        BaseRequest baseRequest = (BaseRequest) requestObj;
        // The listener wrapper field must be a ListenerWrapperImpl. Its typed get yields a
        // primitive long, so this value needs no unboxing.
        long longValue = ((ListenerWrapperImpl) this.listenerWrapperProvider).get();
        Object intObj = this.intProvider.get();
        // Unboxing the Integer throws NullPointerException if the provider yields null.
        int intValue = (Integer) intObj;
        Object stringObj = this.stringProvider.get();
        String str = (String) stringObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        // The context provider is handed over as the provider itself rather than a resolved value.
        return new ContentRequest(this.contextProvider, adRequestConfig, baseRequest, longValue, intValue, str, requestConfig);
    }
}
