/*
 * Copies the attest signal from the "gs" future into the shared AdRequestBuilder, but only once
 * that future has completed, so call() never waits on it. Timing and errors are recorded on a
 * child EventTracker started for this task.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.ExecutionException;

/** A task for collecting the attest signal from the completed "gs" future, if any. */
final class AdAttestSignalsTask implements SignalCallable {
  private final AdRequestBuilder builder;
  private final Map futures;
  private final EventTracker tracker;

  public AdAttestSignalsTask(
      AdRequestBuilder builder,
      Map futures,
      EventTracker parentTracker) {
    this.futures = futures;
    this.builder = builder;
    this.tracker = parentTracker.startChild(EventId.EVENT_ID_AD_ATTEST_SIGNALS_TASK);
  }

  @Override
  public final Object call() {
    try {
      tracker.start();
      // A missing key, a future that is still running, or a null result all leave the builder
      // unchanged.
      ListenableFuture gsFuture = (ListenableFuture) futures.get("gs");
      if (gsFuture != null && gsFuture.isDone()) {
        SignalResult signal = (SignalResult) gsFuture.get();
        if (signal != null) {
          synchronized (builder) {
            builder.setGsSignal(signal.getAttestSignal());
          }
        }
      }
    } catch (ClassCastException | InterruptedException | ExecutionException e) {
      tracker.setError(e);
    } finally {
      tracker.finish();
    }
    return null;
  }
}
