/*
 * Bridges an internal AdLoadCallback2 to a public AdLoadCallback, passing failures through
 * unchanged and converting each loaded session with wrap before delivery.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/** Adapts [AdLoadCallback2] onto another, given a [wrap] function. */
internal class AdLoadCallbackAdapter2<AdSession : AdSession2, Other>(
  private val loadCallback: AdLoadCallback<Other>,
  private val wrap: (AdSession) -> Other,
) : AdLoadCallback2() {
  override fun onAdFailedToLoad(error: LoadAdError) {
    loadCallback.onAdFailedToLoad(error)
  }

  override fun onAdLoaded(internalAd: AdSession2) {
    // The cast to the AdSession type parameter is unchecked under erasure, so wrap receives
    // whatever session arrives.
    loadCallback.onAdLoaded(wrap(internalAd as AdSession))
  }
}
