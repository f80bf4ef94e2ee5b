/*
 * Builds a quality signal for one request by combining app-wide stats with the count and duration
 * tracked for the request's ad unit. Collection always succeeds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest

/** A signal source for collecting quality signals. */
internal class QualitySignalSource(
  private val appStatsTracker: RequestStats,
  private val adUnitStatsTracker: AdUnitStatsTracker,
  private val request: BaseRequest,
) : SignalSource {
  override val signalType: SignalType = SignalType.QUALITY

  override suspend fun collectSignal(): Response<AppStatsQuality> {
    val appStats = appStatsTracker.getAppStats()
    // Both per-unit lookups are keyed by the request's ad unit ID.
    val adUnitCount = adUnitStatsTracker.getCount(request.adUnitId)
    val adUnitDuration = adUnitStatsTracker.getDuration(request.adUnitId)

    // The duration is reported in whole milliseconds, so any fraction is dropped.
    val adUnitSignals =
      AdUnitQualitySignals(
        adUnitHadNetworkRequest = adUnitCount,
        lastAdUnitNetworkRequestStartTimeMillis = adUnitDuration.inWholeMilliseconds,
      )

    return Success(AppStatsQuality(appStats, adUnitSignals))
  }
}
