/*
 * Builds a new DynamicDeviceSignalsTask on every get() call, taking the builder, resolver, Context
 * and parent tracker from four Provider3 instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

/** Factory for generating a {@link DynamicDeviceSignalsTask}. */
public final class DynamicDeviceSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 contextProvider;
  private final Provider3 trackerProvider;

  public DynamicDeviceSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 contextProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Values are cast to the constructor parameter types, so a provider that returns another type
    // throws ClassCastException here.
    return new DynamicDeviceSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (Context) contextProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
