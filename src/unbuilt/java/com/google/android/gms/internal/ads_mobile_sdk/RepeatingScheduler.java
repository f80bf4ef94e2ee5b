/*
 * Starts a fixed-rate repeating task and returns a future that controls it; once that future
 * completes, the pending run is cancelled. Times are converted to milliseconds on the
 * elapsed-realtime clock so that RepeatingScheduledTask can align later runs. For example, an
 * initial delay of 2 s and a period of 1 s at now 5000 give startMillis 7000 and periodMillis
 * 1000.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatingScheduler {
  public static ListenableFuture scheduleRepeating(
      Runnable task,
      long initialDelay,
      long period,
      TimeUnit timeUnit,
      Clock config,
      ListeningScheduledExecutorService service) {
    long now = SystemClock.elapsedRealtime();

    long startMillis = now + TimeUnit.MILLISECONDS.convert(initialDelay, timeUnit);
    long periodMillis = TimeUnit.MILLISECONDS.convert(period, timeUnit);

    SettableFuture future = SettableFuture.create();
    AtomicReference futureRef = new AtomicReference(null);

    ListenableScheduledFuture scheduled =
        service.schedule(
            new RepeatingScheduledTask(future, task, futureRef, service, startMillis, periodMillis, config),
            initialDelay,
            timeUnit);

    // Store the first scheduled future unless the task already stored a newer one.
    while (!futureRef.compareAndSet(null, scheduled)) {
      if (futureRef.get() != null) {
        break;
      }
    }

    // The listener is added only after futureRef is non-null, so the canceller has a future to
    // cancel. The direct executor runs it on the thread that completes the future.
    future.addListener(new FutureCanceller(futureRef), MoreExecutors.directExecutor());
    return future;
  }
}
