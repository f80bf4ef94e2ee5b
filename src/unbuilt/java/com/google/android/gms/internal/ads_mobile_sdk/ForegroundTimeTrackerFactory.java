/*
 * Builds a new ForegroundTimeTracker on each get(), resolving the Context, Clock and
 * ExecutorService from their providers at call time and passing the tracker's own DEFAULT_CONFIG.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ForegroundTimeTrackerFactory implements Supplier {
  private final Provider3 contextProvider;
  private final Provider3 configProvider;
  private final Provider3 executorProvider;

  public ForegroundTimeTrackerFactory(
      Provider3 contextProvider, Provider3 configProvider, Provider3 executorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The casts assume each provider yields the expected type; a mismatch fails here with
    // ClassCastException.
    Context context = (Context) contextProvider.get();
    Clock config = (Clock) configProvider.get();
    ExecutorService executor = (ExecutorService) executorProvider.get();

    return new ForegroundTimeTracker(context, config, executor, ForegroundTimeTracker.DEFAULT_CONFIG);
  }
}
