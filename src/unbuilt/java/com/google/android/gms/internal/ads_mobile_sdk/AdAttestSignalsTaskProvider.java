/*
 * Builds a new AdAttestSignalsTask on each get() call from the current values of its three
 * Provider3 dependencies.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

/** Factory for generating an {@link AdAttestSignalsTask}. */
public final class AdAttestSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 futuresProvider;
  private final Provider3 trackerProvider;

  public AdAttestSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 futuresProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.futuresProvider = futuresProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each provider value is cast to the constructor's parameter type, so a provider that returns
    // another type throws ClassCastException here.
    return new AdAttestSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (Map) futuresProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
