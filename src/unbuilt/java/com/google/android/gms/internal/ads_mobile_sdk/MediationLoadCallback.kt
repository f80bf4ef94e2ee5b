/*
 * Turns a mediation adapter's load outcome into the value that resumes the waiting coroutine.
 * Success resumes with InternalMediationSuccess, and an error code or an AdError resumes with an
 * InternalMediationError wrapping a MediationAdError.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Callback for loading ads using a mediation adapter */
internal class MediationLoadCallback(
  val continuation: CancellableContinuation<Any?>,
  val renderer: ThirdPartyAdConfigurationRenderer
) {
  fun onSuccess() {
    continuation.resume(InternalMediationSuccess(Unit))
  }

  fun onErrorCode(errorCode: Int) {
    val errorMessage = renderer.getErrorMessage(errorCode)
    // An error that arrives as a bare code carries no domain, so the fixed "undefined" label is
    // used.
    val domain = "undefined"
    onAdError(AdError(errorCode, errorMessage, domain))
  }

  fun onAdError(adError: AdError) {
    val error =
      InternalMediationError(
        MediationAdError(adError.code, adError.message, adError.domain),
      )
    continuation.resume(error)
  }
}
