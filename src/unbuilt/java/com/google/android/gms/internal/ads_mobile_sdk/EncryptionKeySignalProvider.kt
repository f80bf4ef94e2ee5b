/*
 * Supplies the ad-response encryption key signal. For GBID SCAR requests it wraps CryptoUtil's app
 * set result in a key signal and passes an error result through unchanged. Every other request
 * type gets a key signal with a null key.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest

internal class EncryptionKeySignalProvider(
  private val cryptoUtil: CryptoUtil,
  private val signalRequest: SignalRequest,
) : SignalSource2 {

  override val signalType = SignalType.AD_RESPONSE_ENCRYPTION_KEY

  override suspend fun collectSignal(): Response<SignalGenerationResponseKeySignal, String> {
    if (signalRequest.scarRequestType != ScarRequestType.SCAR_REQUEST_TYPE_GBID) {
      // A null key still counts as success, so callers see no error for non-GBID requests.
      return SuccessResponse(SignalGenerationResponseKeySignal(null))
    }
    val appSetIdResponse = cryptoUtil.appSetResult
    return when (appSetIdResponse) {
      is ErrorResponse -> appSetIdResponse
      is SuccessResponse -> {
        SuccessResponse(SignalGenerationResponseKeySignal(appSetIdResponse.result))
      }
    }
  }
}
