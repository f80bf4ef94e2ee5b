/*
 * Times one event on the uptime clock, records an optional error and child trackers, and sends the
 * results for the whole tree to the ErrorLogger in one call. The expected order is start, then any
 * setError or startChild calls, then finish or finishAndReport. Once finished, any call to start,
 * setError or finish throws IllegalStateException. Each child appears in the parent's report as
 * its id, duration and error.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.SystemClock;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventTracker {
  private final EventId eventId;
  private final Clock config;
  private final ErrorLogger reporter;

  private final AtomicBoolean finished;
  private long startTime;
  private long endTime;

  private final List<EventTracker> children;

  private Throwable error;

  public EventTracker(EventId eventId, Clock config, ErrorLogger reporter) {
    finished = new AtomicBoolean(false);
    startTime = -1;
    endTime = -1;
    children = new ArrayList<>();
    error = null;

    this.eventId = eventId;
    this.reporter = reporter;
    this.config = config;
  }

  /**
   * -1 marks an unfinished trace, so a child that is still running shows a duration of -1 in the
   * parent's report.
   */
  private long getDuration() {
    if (finished.get()) {
      return endTime - startTime;
    } else {
      return -1;
    }
  }

  public final void start() {
    if (finished.get()) {
      throw new IllegalStateException("Finished trace.");
    }
    startTime = SystemClock.uptimeMillis();
  }

  public final EventTracker startChild(EventId eventId) {
    EventTracker child = new EventTracker(eventId, config, reporter);
    synchronized (this) {
      children.add(child);
    }
    return child;
  }

  public final void setError(Throwable t) {
    if (finished.get()) {
      throw new IllegalStateException("Finished trace.");
    }
    error = t;
  }

  public final void finish() {
    // getAndSet lets only one caller finish, even when calls race; every other caller gets
    // IllegalStateException.
    if (finished.getAndSet(true)) {
      throw new IllegalStateException("Finished trace.");
    }
    endTime = SystemClock.uptimeMillis();
  }

  public final void finishAndReport() {
    finish();
    ErrorRecord[] records;
    // transform returns a lazy view, so toArray runs inside the lock to copy the children without
    // racing startChild.
    synchronized (this) {
      records =
          Collections2.transform(
                  children,
                  (child) ->
                      new ErrorRecord(
                          child.eventId.getValue(), child.getDuration(), child.error))
              .toArray(new ErrorRecord[0]);
    }
    reporter.log(eventId.getValue(), getDuration(), error, records);
  }
}
