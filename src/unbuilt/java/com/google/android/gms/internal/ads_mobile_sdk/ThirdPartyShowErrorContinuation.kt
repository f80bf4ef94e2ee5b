/*
 * Reports a show failure through the presenter's adEventEmitter as a mediation error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal suspend fun ThirdPartyFullscreenAdPresenter.notifyShowError() {
  // Same shape as the reused-ad report but with MEDIATION_SHOW_ERROR, its own message and a null
  // third argument.
  adEventEmitter.notifyFailedToShow(
    FullScreenContentError(
      FullScreenContentError.ErrorCode.MEDIATION_SHOW_ERROR,
      "Mediation adapter failed to show Ad.",
      null,
    ),
  )
}
