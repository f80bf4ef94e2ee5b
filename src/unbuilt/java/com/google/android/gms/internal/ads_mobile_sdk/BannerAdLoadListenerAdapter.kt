/*
 * Bridges the internal banner load callback to the public AdLoadCallback<BannerAd>: failures pass
 * through unchanged, and loaded sessions are converted by wrap first.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class BannerAdLoadListenerAdapter(
  private val loadCallback: AdLoadCallback<BannerAd>,
  private val wrap: (BannerInternalAd) -> BannerAd,
) :
  AdLoadCallback2() {

  override fun onAdFailedToLoad(error: LoadAdError) {
    loadCallback.onAdFailedToLoad(error)
  }

  override fun onAdLoaded(internalAd: AdSession2) {
    // Unchecked cast: an AdSession2 that is not a BannerInternalAd throws ClassCastException here,
    // before the public callback runs.
    loadCallback.onAdLoaded(wrap(internalAd as BannerInternalAd))
  }
}
