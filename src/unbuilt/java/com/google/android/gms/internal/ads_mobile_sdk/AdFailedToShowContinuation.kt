/*
 * Reports a gms show failure to adEventEmitter as a full-screen content error with code
 * MEDIATION_SHOW_ERROR.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError

internal suspend fun ThirdPartyEventEmitterImpl.AdFailedToShowContinuation(error: AdError) {
  // The gms code, message and domain are kept only in the nested MediationAdError cause.
  adEventEmitter.notifyFailedToShow(
    FullScreenContentError(
      FullScreenContentError.ErrorCode.MEDIATION_SHOW_ERROR,
      "Error occurred to show a mediation Ad.",
      MediationAdError(error.code, error.message, error.domain),
    )
  )
}
