/*
 * Builds a SignalConfig for the NativeAdSignalSource taken from its provider, marked required,
 * async, background-thread and fast, with a null last argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lambda.f_2;

/** Factory for the native ad {@link SignalConfig}. */
public final class NativeAdSignalSourceFactory implements Provider2 {

  private final DependencyProvider nativeAdSignalSourceProvider;

  public NativeAdSignalSourceFactory(DependencyProvider nativeAdSignalSourceProvider) {
    this.nativeAdSignalSourceProvider = nativeAdSignalSourceProvider;
  }

  @Override
  public Object get() {
    // This field is cast to NativeAdSignalSourceProvider and its typed get is used, so it must be
    // that class.
    NativeAdSignalSource nativeAdSignalSource =
        ((NativeAdSignalSourceProvider) nativeAdSignalSourceProvider).get();
    // The source and the label "nativeAdSignalSource" go to f_2.p before the config is built.
    f_2.p(nativeAdSignalSource, "nativeAdSignalSource");
    return new SignalConfig(
        nativeAdSignalSource,
        SignalRequirement.REQUIRED,
        SignalExecution.ASYNC,
        SignalThread.BACKGROUND,
        SignalLatency.FAST,
        null);
  }
}
