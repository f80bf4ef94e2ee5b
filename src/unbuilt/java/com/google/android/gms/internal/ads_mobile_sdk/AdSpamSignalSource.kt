/*
 * Reads the ad spam client's query signal on each collectSignal call and returns it wrapped in an
 * AdSpamSignal as a success result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdSpamSignalSource(private val adSpamClient: AdSpamClient) : SignalSource {

  override val signalType = SignalType.AD_SPAM

  override suspend fun collectSignal(): SignalSource.Result {
    val querySignal: String = adSpamClient.querySignal
    val signal = AdSpamSignal(querySignal)
    return SignalSource.Result.SuccessResponse(signal)
  }
}
