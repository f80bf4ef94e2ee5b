/*
 * Assembles an InterstitialAdRenderer from fourteen injected providers. Each get call resolves
 * thirteen of them in field order and casts or unboxes each value to the constructor's parameter
 * type. The CSI ticker provider is passed through without being resolved. Nothing is cached, so
 * every call builds a new renderer from whatever the providers return at that moment.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import me.h0_2;

public final class InterstitialAdRendererFactory implements Supplier {
    private final Provider3 adUnitIdProvider;
    private final Provider3 adUnitConfigProvider;
    private final Provider3 networkConfigProvider;
    private final Provider3 adRequestConfigProvider;
    private final Provider3 csiTickerProvider;
    private final Provider3 adFormatStateProvider;
    private final Provider3 webViewFactoryProvider;
    private final Provider3 sessionConfigProvider;
    private final Provider3 requestProvider;
    private final Provider3 timeoutMillisProvider;
    private final Provider3 traceLimitProvider;
    private final Provider3 requestConfigProvider;
    private final Provider3 uiScopeProvider;
    private final Provider3 adRenderSettingsProvider;

    public InterstitialAdRendererFactory(Provider3 adUnitIdProvider, Provider3 adUnitConfigProvider, Provider3 networkConfigProvider, Provider3 adRequestConfigProvider, Provider3 csiTickerProvider, Provider3 adFormatStateProvider, Provider3 webViewFactoryProvider, Provider3 sessionConfigProvider, Provider3 requestProvider, Provider3 timeoutMillisProvider, Provider3 traceLimitProvider, Provider3 requestConfigProvider, Provider3 uiScopeProvider, Provider3 adRenderSettingsProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.adUnitConfigProvider = adUnitConfigProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.adRequestConfigProvider = adRequestConfigProvider;
        this.csiTickerProvider = csiTickerProvider;
        this.adFormatStateProvider = adFormatStateProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.requestProvider = requestProvider;
        this.timeoutMillisProvider = timeoutMillisProvider;
        this.traceLimitProvider = traceLimitProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.uiScopeProvider = uiScopeProvider;
        this.adRenderSettingsProvider = adRenderSettingsProvider;
    }

    @Override
    public final Object get() {
        // Resolution follows field order. Each cast throws ClassCastException if a provider
        // returns a different type, before any renderer is built.
        Object adUnitIdObj = this.adUnitIdProvider.get();
        String str = (String) adUnitIdObj;
        Object adUnitConfigObj = this.adUnitConfigProvider.get();
        AdUnitConfig adUnitConfig = (AdUnitConfig) adUnitConfigObj;
        Object networkConfigObj = this.networkConfigProvider.get();
        NetworkConfig networkConfig = (NetworkConfig) networkConfigObj;
        // This field is cast to AdRequestConfigImpl and read through its typed get. Passing any
        // other Provider3 implementation throws ClassCastException here.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.adRequestConfigProvider).get();
        Object adFormatStateObj = this.adFormatStateProvider.get();
        AdFormatState adFormatState = (AdFormatState) adFormatStateObj;
        Object webViewFactoryObj = this.webViewFactoryProvider.get();
        WebViewFactoryDelegate webViewFactoryDelegate = (WebViewFactoryDelegate) webViewFactoryObj;
        Object sessionConfigObj = this.sessionConfigProvider.get();
        SessionConfig sessionConfig = (SessionConfig) sessionConfigObj;
        Object requestObj = this.requestProvider.get();
        BaseRequest baseRequest = (BaseRequest) requestObj;
        Object timeoutMillisObj = this.timeoutMillisProvider.get();
        // Unboxing the Long throws NullPointerException if the timeout provider yields null. A
        // value of another boxed type fails the cast instead.
        long longValue = (Long) timeoutMillisObj;
        Object traceLimitObj = this.traceLimitProvider.get();
        // The same unboxing rule applies as for the timeout: the trace limit provider must yield a
        // non-null Integer.
        int intValue = (Integer) traceLimitObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        Object uiScopeObj = this.uiScopeProvider.get();
        h0_2 coroutineScope = (h0_2) uiScopeObj;
        Object adRenderSettingsObj = this.adRenderSettingsProvider.get();
        AdRenderSettings adRenderSettings = (AdRenderSettings) adRenderSettingsObj;
        // Every argument except one is a value fetched above. The CSI ticker provider is passed as
        // a provider, in its field position, fifth. The arguments follow field order, so a new
        // dependency must be placed at the constructor's matching position, not just appended to
        // the fetch sequence.
        return new InterstitialAdRenderer(str, adUnitConfig, networkConfig, adRequestConfig, this.csiTickerProvider, adFormatState, webViewFactoryDelegate, sessionConfig, baseRequest, longValue, intValue, requestConfig, coroutineScope, adRenderSettings);
    }
}
