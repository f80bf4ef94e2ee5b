/*
 * Lists the ad events an implementer can receive; each method defaults to a no-op, so implementers
 * override only what they need.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

internal interface AdEventHandler {
  suspend fun onAdImpression() = Unit

  suspend fun onAdPaid(adValue: AdValue) = Unit

  suspend fun onAdClicked() = Unit

  /**
   * AdEventDispatcher keeps this method's no-op default.
   */
  suspend fun onAdDisplayed() = Unit

  suspend fun onAdShown() = Unit

  suspend fun onAdDismissed() = Unit

  suspend fun onAdFailedToShow(fullScreenContentError: FullScreenContentError) = Unit

  suspend fun onAppEvent(name: String, data: String) = Unit
}
