package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A [SignalSource2] that provides the per-app ID v1 signal.
 *
 * @property consentManager The consent manager to use for this request.
 * @see PerAppIdV1Signal
 * @see ConsentManager.getPaidV1Info
 */
internal class PerAppIdV1SignalSource(private val consentManager: ConsentManager) :
  SignalSource2 {

  override suspend fun getSignalInternal(): AppSetResult {
    // An ErrorResponse passes through unchanged, and a null result still succeeds with an empty
    // signal. Any other result is cast to SuccessResponse and unwrapped.
    return consentManager.getPaidV1Info()
      ?.let { result ->
        result.takeIf { it is ErrorResponse }
          ?: SuccessResponse(result = PerAppIdV1Signal((result as SuccessResponse).result))
      }
      ?: SuccessResponse(result = PerAppIdV1Signal(null))
  }

  override fun getSignalType(): SignalType = SignalType.PER_APP_ID_V1
}
