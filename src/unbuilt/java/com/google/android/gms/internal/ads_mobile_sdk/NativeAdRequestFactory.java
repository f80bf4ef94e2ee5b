/*
 * Builds a NativeAdRequestHandler from eight resolved values and one unresolved provider. On each
 * get call it fetches two h0_2 values for the UI and background sides, the NativeAdRequest, the
 * trace meta set, Flags, the RootTraceCreator, the ad unit id string and the AdType. It then
 * passes them to the handler constructor in that order. extraProvider is forwarded as the provider
 * object itself and is not called here.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import me.h0_2;

/**
 * Factory to create {@link NativeAdRequestHandler} instances.
 */
public final class NativeAdRequestFactory implements Provider2 {
  private final DependencyProvider uiScopeProvider;
  private final DependencyProvider backgroundScopeProvider;
  private final DependencyProvider nativeRequestProvider;
  private final DependencyProvider traceMetaSetProvider;
  private final DependencyProvider flagsProvider;
  private final DependencyProvider rootTraceCreatorProvider;
  private final DependencyProvider adUnitIdProvider;
  private final DependencyProvider adTypeProvider;
  /**
   * Forwarded unresolved; only the handler can call it.
   */
  private final DependencyProvider extraProvider;

  public NativeAdRequestFactory(
      DependencyProvider uiScopeProvider,
      DependencyProvider backgroundScopeProvider,
      DependencyProvider nativeRequestProvider,
      DependencyProvider traceMetaSetProvider,
      DependencyProvider flagsProvider,
      DependencyProvider rootTraceCreatorProvider,
      DependencyProvider adUnitIdProvider,
      DependencyProvider adTypeProvider,
      DependencyProvider extraProvider) {
    this.uiScopeProvider = uiScopeProvider;
    this.backgroundScopeProvider = backgroundScopeProvider;
    this.nativeRequestProvider = nativeRequestProvider;
    this.traceMetaSetProvider = traceMetaSetProvider;
    this.flagsProvider = flagsProvider;
    this.rootTraceCreatorProvider = rootTraceCreatorProvider;
    this.adUnitIdProvider = adUnitIdProvider;
    this.adTypeProvider = adTypeProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public Object get() {
    // Both scopes are read as h0_2, so swapping the two providers at wiring time would not fail
    // any cast and would go unnoticed here.
    h0_2 uiScope = (h0_2) uiScopeProvider.get();
    h0_2 backgroundScope = (h0_2) backgroundScopeProvider.get();
    NativeAdRequest request = (NativeAdRequest) nativeRequestProvider.get();
    // This field must be a TraceMetaSetProvider, since it is cast to that class and its typed get
    // is called directly.
    TraceMetaSet traceMetaSet = ((TraceMetaSetProvider) traceMetaSetProvider).get();
    Flags flags = (Flags) flagsProvider.get();
    RootTraceCreator rootTraceCreator = (RootTraceCreator) rootTraceCreatorProvider.get();
    String adUnitId = (String) adUnitIdProvider.get();
    AdType adType = (AdType) adTypeProvider.get();
    // The argument order must match the constructor, because several arguments share a type and a
    // mix-up would still compile.
    return new NativeAdRequestHandler(
        uiScope,
        backgroundScope,
        request,
        traceMetaSet,
        flags,
        rootTraceCreator,
        adUnitId,
        adType,
        extraProvider);
  }
}
