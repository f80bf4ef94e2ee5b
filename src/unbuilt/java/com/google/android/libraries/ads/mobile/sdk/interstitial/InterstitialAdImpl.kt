/*
 * Adapts an internal interstitial object to the InterstitialAd interface. Response info and show
 * both delegate to that object, and event callbacks are passed on to it through a delegated
 * property.
 */
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.app.Activity
import com.google.android.gms.internal.ads_mobile_sdk.zzaci
import com.google.android.gms.internal.ads_mobile_sdk.zzbef
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

/** Implementation for [InterstitialAd]. */
class InterstitialAdImpl internal constructor(internalInterstitialAd: zzaci) :
  InterstitialAd {
  private val internalInterstitialAd = internalInterstitialAd

  /**
   * Starts as null; the lambda passes the value it receives to the object returned by zzc().
   */
  override var adEventCallback: InterstitialAdEventCallback? by
    zzbef(null) {
      internalInterstitialAd.zzc().zzp(it)
    }

  override val responseInfo: ResponseInfo
    get() = internalInterstitialAd.zzd()

  override fun show(activity: Activity) = internalInterstitialAd.zzg(activity)

  companion object
}
