package com.google.android.gms.internal.ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ActivityTrackerDelayedSet(
  private val tracker: ActivityTracker
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Waits for the configured delay, then marks the listeners as notified once.
    delay(tracker.flags.activityDelayMillis)
    // Locking the tracker keeps the check and set of listenersNotified together.
    synchronized(tracker) {
      // Skipped until an activity exists, or once a run has already notified.
      if (tracker.hasActivity && !tracker.listenersNotified) {
        tracker.listenersNotified = true
        for (observer in tracker.listeners) {}
      }
    }
  }
}
