/*
 * Creates EventTrackers bound to one Clock and ErrorLogger. It runs callables inside a started
 * trace that is finished and reported on both success and failure.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class TraceRunner {
  private final Clock config;
  private final ErrorLogger reporter;

  public TraceRunner(Clock config, ErrorLogger reporter) {
    this.reporter = reporter;
    this.config = config;
  }

  public final EventTracker newTrace(EventId eventId) {
    return new EventTracker(eventId, config, reporter);
  }

  public final <T> T runTraced(
      EventId eventId, TracedCallable<T> callable)
      throws InterruptedException, ExecutionException, TimeoutException {
    EventTracker trace = newTrace(eventId);
    try {
      trace.start();
      T result = callable.call(trace);
      trace.finishAndReport();
      return result;
    } catch (Exception e) {
      trace.setError(e);
      trace.finishAndReport();
      throw e;
    }
  }
}
