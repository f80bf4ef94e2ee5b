/*
 * Reads isSettingsRefreshed from the lifecycle tracker at collection time and returns it as an
 * AppOpenSignal. This path always succeeds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AppOpenSignalSource(private val activityTracker: AppLifecycleTracker) :
  SignalSource {

  override val signalType = SignalType.APP_OPEN

  override suspend fun collectSignal(): SignalSource.Result {
    val hasBeenForegrounded: Boolean = activityTracker.isSettingsRefreshed()
    return SignalSource.Result.SuccessResponse(AppOpenSignal(hasBeenForegrounded))
  }
}
