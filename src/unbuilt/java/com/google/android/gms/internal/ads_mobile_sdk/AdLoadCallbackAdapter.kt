/*
 * Adapts an AdLoadCallback2 to a public AdLoadCallback: each loaded session is cast to InternalAd
 * and passed through wrap, and load errors are forwarded unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/** An [AdLoadCallback2] that transforms the ad. */
internal class AdLoadCallbackAdapter<TransformedAdT : Any>(
  private val loadCallback: AdLoadCallback<TransformedAdT>,
  private val wrap: (InternalAd) -> TransformedAdT,
) : AdLoadCallback2() {

  override fun onAdLoaded(internalAd: AdSession2) {
    // The cast throws ClassCastException if the session is not an InternalAd.
    loadCallback.onAdLoaded(wrap(internalAd as InternalAd))
  }

  override fun onAdFailedToLoad(error: LoadAdError) {
    loadCallback.onAdFailedToLoad(error)
  }
}
