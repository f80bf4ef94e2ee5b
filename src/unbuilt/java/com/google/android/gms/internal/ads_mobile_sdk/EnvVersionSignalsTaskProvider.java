/*
 * Builds a new EnvVersionSignalsTask on every get() call from four Provider3 dependencies,
 * including the SignalConfig3 whose host the task passes on.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for generating an {@link EnvVersionSignalsTask}. */
public final class EnvVersionSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 configProvider;
  private final Provider3 trackerProvider;

  public EnvVersionSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 configProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each value is cast to its constructor parameter type, so a provider of another type throws
    // ClassCastException here.
    return new EnvVersionSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (SignalConfig3) configProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
