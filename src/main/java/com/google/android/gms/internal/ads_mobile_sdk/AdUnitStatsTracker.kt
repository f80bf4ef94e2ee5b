package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Counts and durations are keyed by ad unit ID. Start times are keyed by request ID and are never
 * removed here.
 */
class AdUnitStatsTracker {
  private val lock = Object()

  // A thread safe map of ad unit id to request count.
  private val requestCounts: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
  // A thread safe map of request id to start times.
  // Start times are stored as Durations in milliseconds.
  private val startTimes: ConcurrentHashMap<String, Duration> = ConcurrentHashMap()
  // A thread safe map of ad unit id to load durations.
  private val endTimes: ConcurrentHashMap<String, Duration> = ConcurrentHashMap()

  /** Increments the ad unit request counter for the given ID. Returns null if the ID is null. */
  fun incrementCount(adUnitId: String?): Unit? {
    if (adUnitId == null) {
      return null
    }
    // The lock makes read-then-put atomic. Without it, concurrent calls could lose increments.
    synchronized(lock) {
      val currentCount = requestCounts[adUnitId] ?: 0
      requestCounts.put(adUnitId, currentCount + 1)
    }
    return Unit
  }

  /** Starts the load timer for the given request ID. */
  fun startTimer(requestId: String, startTimeMillis: Long) {
    // A repeated request ID overwrites its earlier start time.
    startTimes.put(requestId, startTimeMillis.toDuration(DurationUnit.MILLISECONDS))
  }

  /**
   * Stops the load timer for the given request ID and stores the load duration for the given ad
   * unit ID.
   */
  fun stopTimer(requestId: String, adUnitId: String?, endTimeMillis: Long) {
    val startTime = startTimes.get(requestId)
    // With no recorded start or no ad unit ID, nothing is stored.
    if (startTime == null || adUnitId == null) {
      return
    }
    // For example, a start of 1000 ms and an end of 1250 ms give 250 ms. A later stop for the same
    // ad unit replaces it.
    val duration = endTimeMillis.toDuration(DurationUnit.MILLISECONDS) - startTime!!
    endTimes.put(adUnitId, duration)
  }

  /** Returns the number of ad requests for the given ID. */
  fun getCount(adUnitId: String?): Int {
    if (adUnitId == null) {
      return 0
    }
    return requestCounts[adUnitId] ?: 0
  }

  /**
   * Returns the load duration for the given ad unit ID if it exists, otherwise returns -1
   * milliseconds.
   */
  fun getDuration(adUnitId: String?): Duration {
    if (adUnitId == null) {
      return UNSET_TIME
    }
    return endTimes[adUnitId] ?: UNSET_TIME
  }

  companion object {
    val FACTORY = AdUnitStatsTrackerFactory()
    private val UNSET_TIME = (-1).toDuration(DurationUnit.MILLISECONDS)
  }
}
