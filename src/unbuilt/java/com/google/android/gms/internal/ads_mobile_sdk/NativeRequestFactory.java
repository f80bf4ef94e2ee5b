/*
 * Builds a NativeAssetsLoader from a NativeRequest, a BitmapLoader and a TraceLogger, each
 * resolved from its own provider on every get call. get returns the concrete NativeAssetsLoader
 * type, which lets NativeAdLoaderFactory use the result without casting it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

/** Factory for {@link NativeAssetsLoader}. */
public final class NativeRequestFactory implements Provider2 {

  private final DependencyProvider nativeRequestProvider;
  private final DependencyProvider bitmapLoaderProvider;
  private final DependencyProvider traceLoggerProvider;

  public NativeRequestFactory(
      DependencyProvider nativeRequestProvider,
      DependencyProvider bitmapLoaderProvider,
      DependencyProvider traceLoggerProvider) {
    this.nativeRequestProvider = nativeRequestProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  @Override
  public NativeAssetsLoader get() {
    // A provider that yields another type throws ClassCastException here before the loader is
    // built.
    NativeRequest request = (NativeRequest) nativeRequestProvider.get();
    BitmapLoader bitmapLoader = (BitmapLoader) bitmapLoaderProvider.get();
    TraceLogger traceLogger = (TraceLogger) traceLoggerProvider.get();
    return new NativeAssetsLoader(request, bitmapLoader, traceLogger);
  }
}
