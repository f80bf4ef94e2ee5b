/*
 * Builds a new AppInfoSignalsTask on every get() call, taking the builder, resolver, futures map,
 * Context and parent tracker from five Provider3 instances at that moment.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.Map;

/** Factory for generating an {@link AppInfoSignalsTask}. */
public final class AppInfoSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 futuresProvider;
  private final Provider3 contextProvider;
  private final Provider3 trackerProvider;

  public AppInfoSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 futuresProvider,
      Provider3 contextProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.futuresProvider = futuresProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each value is cast to the matching constructor parameter type, so a provider that yields
    // another type throws ClassCastException. Each call makes a fresh task and therefore a fresh
    // child tracker.
    return new AppInfoSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (Map) futuresProvider.get(),
        (Context) contextProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
