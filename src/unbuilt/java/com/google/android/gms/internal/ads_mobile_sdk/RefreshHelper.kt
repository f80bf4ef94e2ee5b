/*
 * Schedules periodic banner refreshes on a background scope, with a Mutex guarding the schedule
 * flags and timings. start stores the controller and schedules once. Each job that fires clears
 * its flag, then either refreshes or, if the controller declines, schedules again. Pausing cancels
 * a pending job and keeps the time left, so resuming waits only for that remainder. Server
 * responses replace the interval, and an interval that is not positive stops new scheduling.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RefreshHelper(
  private val backgroundScope: CoroutineScope,
  private val clock: Clock,
  flags: ExecutorFlags,
  
) : RequestEventListener, RefreshEvents {
  /**
   * Set by start, which must run before any scheduled job fires, or reading this throws.
   */
  private lateinit var adLoader: BannerAdController
  
  private var refreshJob: Job? = null
  
  private var refreshScheduled = false
  
  private var paused = false
  
  private val lock = Mutex()
  
  private var remainingDelayMillis: Duration = Duration.ZERO
  
  private var refreshTimeMillis: Duration = Duration.ZERO
  
  private var refreshIntervalMillis: Duration =
    flags.bannerRefreshInterval()

  suspend fun start(adLoader: BannerAdController) {
    this.adLoader = adLoader
    scheduleRefresh()
  }

  suspend fun scheduleRefresh() {
    lock.withLock {
      if (refreshIntervalMillis > Duration.ZERO && !refreshScheduled && !paused) {
        val startTime: Duration = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
        val delayMillis =
          if (remainingDelayMillis > Duration.ZERO) {
            // Resuming after a pause: with 12 s left of a 30 s interval, the delay is 12 s, and
            // the remainder is then used up.
            refreshTimeMillis = startTime + remainingDelayMillis
            remainingDelayMillis.also { remainingDelayMillis = Duration.ZERO }
          } else {
            refreshTimeMillis = startTime + refreshIntervalMillis
            refreshIntervalMillis
          }
        refreshScheduled = true
        refreshJob =
          backgroundScope.launch {
            delay(delayMillis)
            runRefreshCycleInternal()
          }
      }
    }
  }

  private suspend fun runRefreshCycleInternal() {
    // Cleared before the controller is called, so the reschedule below is not blocked by the flag.
    lock.withLock { refreshScheduled = false }
    if (adLoader.canRefresh()) {
      adLoader.refresh()
    } else {
      scheduleRefresh()
    }
  }

  override suspend fun pauseRefresh() {
    lock.withLock {
      if (!paused) {
        remainingDelayMillis =
          if (refreshScheduled) {
            refreshJob?.cancel()
            refreshScheduled = false
            // This is the time left until the planned refresh: a refresh due at 100 s and paused
            // at 88 s leaves 12 s.
            refreshTimeMillis - SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
          } else {
            Duration.ZERO
          }
        paused = true
      }
    }
  }

  override suspend fun resumeRefresh() {
    lock.withLock { paused = false }
    scheduleRefresh()
  }

  override suspend fun onRequestEvent(request: NetworkConfig) {
    lock.withLock {
      refreshIntervalMillis = request.serverResponse.adConfig().refreshInterval()
    }
  }
}
