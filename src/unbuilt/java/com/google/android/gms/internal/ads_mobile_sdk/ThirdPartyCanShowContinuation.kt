/*
 * Reports an already-shown ad as a show failure through the presenter's adEventEmitter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal suspend fun ThirdPartyFullscreenAdPresenter.checkAlreadyShown() {
  // The error carries AD_REUSED, a fixed message and a null third argument.
  adEventEmitter.notifyFailedToShow(
    FullScreenContentError(
      FullScreenContentError.ErrorCode.AD_REUSED,
      "This ad has already been shown.",
      null,
    ),
  )
}
