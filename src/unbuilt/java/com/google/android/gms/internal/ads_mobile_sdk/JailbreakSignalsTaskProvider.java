/*
 * Builds a new JailbreakSignalsTask on every get() call from Provider3 instances for the builder,
 * resolver and tracker.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Factory for generating a {@link JailbreakSignalsTask}. */
public final class JailbreakSignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 trackerProvider;

  public JailbreakSignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each new task still shares the class-wide cached value, so only the first successful collect
    // invokes the method.
    return new JailbreakSignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
