package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** An [AdEventHandler] that increments the request count of the ad unit. */
class RecordAdUnitRequest(
  private val statsTracker: AdUnitStatsTracker,
  private val baseRequest: BaseRequest,
) : AdEventHandler {
  override suspend fun onAdClicked() {
    // A null ad unit ID is ignored, and no count changes.
    statsTracker.incrementCount(baseRequest.adUnitId)
  }
}
