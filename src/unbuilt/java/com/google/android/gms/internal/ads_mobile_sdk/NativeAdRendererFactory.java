/*
 * Builds a NativeAdRenderer from thirteen injected providers. Each get call resolves twelve of
 * them, skipping the context provider, and casts or unboxes each result. The values are passed by
 * position along with the context provider itself. Three fields are cast to concrete classes whose
 * typed get methods are called directly, so the objects passed at construction must be those
 * classes.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class NativeAdRendererFactory implements Supplier {
    private final Provider3 adFormatStateProvider;
    private final Provider3 contextProvider;
    private final Provider3 nativeAdViewFactoryProvider;
    private final Provider3 nativeAdLoaderFactoryProvider;
    private final Provider3 traceParamsProvider;
    private final Provider3 requestProvider;
    private final Provider3 requestConfigProvider;
    private final Provider3 longProvider;
    private final Provider3 intProvider;
    private final Provider3 adUnitConfigProvider;
    private final Provider3 sessionConfigProvider;
    private final Provider3 networkConfigProvider;
    private final Provider3 adUnitIdProvider;

    public NativeAdRendererFactory(Provider3 adFormatStateProvider, Provider3 contextProvider, Provider3 nativeAdViewFactoryProvider, Provider3 nativeAdLoaderFactoryProvider, Provider3 traceParamsProvider, Provider3 requestProvider, Provider3 requestConfigProvider, Provider3 longProvider, Provider3 intProvider, Provider3 adUnitConfigProvider, Provider3 sessionConfigProvider, Provider3 networkConfigProvider, Provider3 adUnitIdProvider) {
        this.adFormatStateProvider = adFormatStateProvider;
        this.contextProvider = contextProvider;
        this.nativeAdViewFactoryProvider = nativeAdViewFactoryProvider;
        this.nativeAdLoaderFactoryProvider = nativeAdLoaderFactoryProvider;
        this.traceParamsProvider = traceParamsProvider;
        this.requestProvider = requestProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.longProvider = longProvider;
        this.intProvider = intProvider;
        this.adUnitConfigProvider = adUnitConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.adUnitIdProvider = adUnitIdProvider;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get call, in field order. The exception is the context
        // provider, which is not called here at all.
        Object adFormatStateObj = this.adFormatStateProvider.get();
        AdFormatState adFormatState = (AdFormatState) adFormatStateObj;
        // The view factory field is cast to NativeAdViewFactory, whose typed get returns a
        // NativeAdViewDelegate rather than an Object.
        NativeAdViewDelegate nativeAdViewDelegate = ((NativeAdViewFactory) this.nativeAdViewFactoryProvider).get();
        // Likewise, the loader factory field must be a NativeAdLoaderFactory. Its get yields the
        // NativeAdAssetsFactory that is passed on to the renderer.
        NativeAdAssetsFactory nativeAdAssetsFactory = ((NativeAdLoaderFactory) this.nativeAdLoaderFactoryProvider).get();
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.traceParamsProvider).get();
        Object requestObj = this.requestProvider.get();
        BaseRequest baseRequest = (BaseRequest) requestObj;
        Object requestConfigObj = this.requestConfigProvider.get();
        RequestConfig requestConfig = (RequestConfig) requestConfigObj;
        Object longObj = this.longProvider.get();
        // The long and int values are unboxed, so a null from either provider throws
        // NullPointerException. A different boxed type throws ClassCastException.
        long longValue = (Long) longObj;
        Object intObj = this.intProvider.get();
        int intValue = (Integer) intObj;
        Object adUnitConfigObj = this.adUnitConfigProvider.get();
        AdUnitConfig adUnitConfig = (AdUnitConfig) adUnitConfigObj;
        Object sessionConfigObj = this.sessionConfigProvider.get();
        SessionConfig sessionConfig = (SessionConfig) sessionConfigObj;
        Object networkConfigObj = this.networkConfigProvider.get();
        NetworkConfig networkConfig = (NetworkConfig) networkConfigObj;
        Object adUnitIdObj = this.adUnitIdProvider.get();
        String str = (String) adUnitIdObj;
        // Arguments follow field order, with the unresolved context provider in second position,
        // so no context value is read here. The ad unit id comes last in this constructor, while
        // the interstitial factory passes it first.
        return new NativeAdRenderer(adFormatState, this.contextProvider, nativeAdViewDelegate, nativeAdAssetsFactory, adRequestConfig, baseRequest, requestConfig, longValue, intValue, adUnitConfig, sessionConfig, networkConfig, str);
    }
}
