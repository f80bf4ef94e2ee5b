/*
 * Builds a new ActivitySignalsTask on every get() call, taking each of its five constructor
 * arguments from its own Provider3 at that moment.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.view.View;

/** Factory for generating an {@link ActivitySignalsTask}. */
public final class ActivitySignalsTaskProvider implements Supplier {
  private final Provider3 builderProvider;
  private final Provider3 resolverProvider;
  private final Provider3 viewProvider;
  private final Provider3 activityProvider;
  private final Provider3 trackerProvider;

  public ActivitySignalsTaskProvider(
      Provider3 builderProvider,
      Provider3 resolverProvider,
      Provider3 viewProvider,
      Provider3 activityProvider,
      Provider3 trackerProvider) {
    this.builderProvider = builderProvider;
    this.resolverProvider = resolverProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // Each Provider3 value is cast to the constructor's parameter type, so a provider that yields
    // another type throws ClassCastException here. The tracker supplied becomes the parent of the
    // task's own child tracker.
    return new ActivitySignalsTask(
        (AdRequestBuilder) builderProvider.get(),
        (SignalMethodResolver) resolverProvider.get(),
        (View) viewProvider.get(),
        (Activity) activityProvider.get(),
        (EventTracker) trackerProvider.get());
  }
}
