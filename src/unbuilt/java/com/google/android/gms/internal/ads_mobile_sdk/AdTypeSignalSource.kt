/*
 * Maps the request type to its ad type strings with toAdTypeStrings and returns them as an
 * AdTypeSignal. Collection always succeeds.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdTypeSignalSource(private val requestType: RequestConfig) : SignalSource {

  override val signalType = SignalType.AD_TYPE

  override suspend fun collectSignal(): SignalSource.Result {
    val adTypes = requestType.toAdTypeStrings()
    val signal = AdTypeSignal(adTypes)
    return SignalSource.Result.SuccessResponse(signal)
  }
}
