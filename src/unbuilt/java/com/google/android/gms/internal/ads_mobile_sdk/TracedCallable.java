/*
 * Work run under a trace; it receives the EventTracker so it can open child events with
 * startChild.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface TracedCallable<T> {
  T call(EventTracker tracker)
      throws InterruptedException, ExecutionException, TimeoutException;
}
