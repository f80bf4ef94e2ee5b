/*
 * Performs one run of a fixed-rate repeating job: it runs the task, then reschedules itself so
 * that runs stay on a grid of startMillis plus whole periods. The outer future acts as the stop
 * signal. futureRef gets a fresh future before each reschedule, so a canceller can reach the
 * pending run.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class RepeatingScheduledTask implements Runnable {
  final Runnable task;
  final SettableFuture future;
  final AtomicReference futureRef;
  final ListeningScheduledExecutorService service;
  final long startMillis;
  final long period;

  final Clock config;

  public RepeatingScheduledTask(
      SettableFuture future,
      Runnable task,
      AtomicReference futureRef,
      ListeningScheduledExecutorService service,
      long startMillis,
      long period,
      Clock config) {
    this.future = future;
    this.task = task;
    this.futureRef = futureRef;
    this.service = service;
    this.startMillis = startMillis;
    this.period = period;
    this.config = config;
  }

  @Override
  public final void run() {
    try {
      // Stops once the outer future is done, whether it was cancelled or failed.
      if (future.isDone()) {
        return;
      }

      task.run();
      SettableFuture future = SettableFuture.create();
      futureRef.set(future);
      // Checked again after the task, so a cancel that arrives while the task runs stops the
      // rescheduling.
      if (this.future.isDone()) {
        return;
      }

      // Next run stays aligned to startMillis plus a whole number of periods.
      long now = SystemClock.elapsedRealtime();
      // Example: start 1000, period 500 and now 1700 give 500 - 200 = 300, so the next run is at
      // 2000; now 900 gives 600, so the run is at 1500.
      long delay =
          now < startMillis
              ? startMillis + period - now
              : period - (now - startMillis) % period;
      future.setFuture(service.schedule(this, delay, TimeUnit.MILLISECONDS));
    } catch (Throwable t) {
      // Any throw from the task or from scheduling fails the outer future, which ends the
      // repetition.
      future.setException(t);
    }
  }

  @Override
  public final String toString() {
    return task.toString();
  }
}
