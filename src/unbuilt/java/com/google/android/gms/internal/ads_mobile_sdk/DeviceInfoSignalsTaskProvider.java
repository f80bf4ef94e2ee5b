/*
 * Builds a new DeviceInfoSignalsTask on every get() call from its three Provider3 dependencies.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for generating a {@link DeviceInfoSignalsTask}. */
public final class DeviceInfoSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 trackerProvider;

  public DeviceInfoSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each provider value is cast to the constructor's parameter type, so a provider that yields
    // another type throws ClassCastException here.
    return new DeviceInfoSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
