package com.google.android.gms.internal.ads_mobile_sdk

import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/**
 * An [AdLoadedHandler] that records the time an ad request finishes.
 *
 * Stores the time in an [AdUnitStatsTracker].
 */
class RecordRequestTiming(
  private val requestId: String,
  private val baseRequest: BaseRequest,
  private val statsTracker: AdUnitStatsTracker,
  private val clock: EmptyResult,
) : AdLoadedHandler {
  override suspend fun onAdLoaded() {
    // Uses elapsedRealtime, so the start time given to startTimer must come from the same clock.
    statsTracker.stopTimer(requestId, baseRequest.adUnitId, SystemClock.elapsedRealtime())
  }
}
