/*
 * Wraps an internal ad object in a new InterstitialAdImpl, used as a creator function.
 */
package com.google.android.libraries.ads.mobile.sdk.interstitial

import com.google.android.gms.internal.ads_mobile_sdk.zzaci

internal object InterstitialAdCreator : (zzaci) -> InterstitialAdImpl {
  override fun invoke(internalAd: zzaci): InterstitialAdImpl {
    return InterstitialAdImpl(internalAd)
  }
}
