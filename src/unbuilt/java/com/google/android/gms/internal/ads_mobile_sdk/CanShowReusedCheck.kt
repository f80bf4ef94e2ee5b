/*
 * Each invocation reports an AD_REUSED failure to the presenter. It reads no shown state, so the
 * caller decides when the ad counts as reused.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal class CanShowReusedCheck(
  private val presenter: FirstPartyFullscreenAdPresenter
) {

  suspend operator fun invoke() {
    val error =
      FullScreenContentError(
        FullScreenContentError.ErrorCode.AD_REUSED,
        "This ad has already been shown.",
        null,
      )
    presenter.notifyAdFailedToShow(error)
  }
}
