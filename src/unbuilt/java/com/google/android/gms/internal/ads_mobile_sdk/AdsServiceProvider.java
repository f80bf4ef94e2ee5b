/*
 * Builds an InternalNativeAd from eleven injected providers. On every get call, each provider is
 * asked for its value in field order. Each result is cast to the type the InternalNativeAd
 * constructor expects, and the values are passed by position. The constructor here only stores
 * references, so a provider that yields the wrong type is not caught until its cast runs during
 * get, where it throws ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Optional;

public final class AdsServiceProvider implements Supplier {
    private final Provider3 adUnitIdProvider;
    private final Provider3 adUnitConfigProvider;
    private final Provider3 sessionConfigProvider;
    private final Provider3 traceParamsProvider;
    private final Provider3 omidMonitorProvider;
    private final Provider3 optionalProvider;
    private final Provider3 adEventEmitterProvider;
    private final Provider3 adEventDispatcherProvider;
    private final Provider3 nativeAdAssetsProvider;
    private final Provider3 adMarkerProvider;
    private final Provider3 nativeAdRenderParamsProvider;

    public AdsServiceProvider(Provider3 adUnitIdProvider, Provider3 adUnitConfigProvider, Provider3 sessionConfigProvider, Provider3 traceParamsProvider, Provider3 omidMonitorProvider, Provider3 optionalProvider, Provider3 adEventEmitterProvider, Provider3 adEventDispatcherProvider, Provider3 nativeAdAssetsProvider, Provider3 adMarkerProvider, Provider3 nativeAdRenderParamsProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.adUnitConfigProvider = adUnitConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.traceParamsProvider = traceParamsProvider;
        this.omidMonitorProvider = omidMonitorProvider;
        this.optionalProvider = optionalProvider;
        this.adEventEmitterProvider = adEventEmitterProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.nativeAdAssetsProvider = nativeAdAssetsProvider;
        this.adMarkerProvider = adMarkerProvider;
        this.nativeAdRenderParamsProvider = nativeAdRenderParamsProvider;
    }

    @Override
    public final Object get() {
        Object adUnitIdObj = this.adUnitIdProvider.get();
        String str = (String) adUnitIdObj;
        Object adUnitConfigObj = this.adUnitConfigProvider.get();
        AdUnitConfig adUnitConfig = (AdUnitConfig) adUnitConfigObj;
        Object sessionConfigObj = this.sessionConfigProvider.get();
        SessionConfig sessionConfig = (SessionConfig) sessionConfigObj;
        // Unlike the other fields, this provider is cast to AdRequestConfigImpl and read through
        // its typed get. Only that concrete class can be supplied in this position.
        AdRequestConfig adRequestConfig = ((AdRequestConfigImpl) this.traceParamsProvider).get();
        Object omidMonitorObj = this.omidMonitorProvider.get();
        OmidMonitor omidMonitor = (OmidMonitor) omidMonitorObj;
        Object optionalObj = this.optionalProvider.get();
        // The java.util.Optional is forwarded unchanged. Whether it is empty is left to
        // InternalNativeAd.
        Optional optional = (Optional) optionalObj;
        Object adEventEmitterObj = this.adEventEmitterProvider.get();
        AdEventEmitter adEventEmitter = (AdEventEmitter) adEventEmitterObj;
        Object adEventDispatcherObj = this.adEventDispatcherProvider.get();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) adEventDispatcherObj;
        Object nativeAdAssetsObj = this.nativeAdAssetsProvider.get();
        NativeAdAssets nativeAdAssets = (NativeAdAssets) nativeAdAssetsObj;
        Object adMarkerObj = this.adMarkerProvider.get();
        AdMarker adMarker = (AdMarker) adMarkerObj;
        Object nativeAdRenderParamsObj = this.nativeAdRenderParamsProvider.get();
        // Each call produces a new InternalNativeAd and nothing is cached here, so whether
        // instances are shared depends on the providers themselves. The native render params value
        // is cast inline instead of through a local variable.
        return new InternalNativeAd(str, adUnitConfig, sessionConfig, adRequestConfig, omidMonitor, optional, adEventEmitter, adEventDispatcher, nativeAdAssets, adMarker, (NativeAdRenderParams) nativeAdRenderParamsObj);
    }
}
