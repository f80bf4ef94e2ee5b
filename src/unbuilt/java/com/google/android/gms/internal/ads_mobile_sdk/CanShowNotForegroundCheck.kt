/*
 * Reports a failed show with an APP_NOT_FOREGROUND error to the presenter each time it is invoked.
 * It checks no app state itself, so callers must run it only when the app is in the background.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal class CanShowNotForegroundCheck(
  private val presenter: FirstPartyFullscreenAdPresenter
) {

  suspend operator fun invoke() {
    val error =
      FullScreenContentError(
        FullScreenContentError.ErrorCode.APP_NOT_FOREGROUND,
        "Fullscreen ads that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies",
        null,
      )
    presenter.notifyAdFailedToShow(error)
  }
}
