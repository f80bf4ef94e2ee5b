package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Non-suspending callbacks that use the com.google.android.gms.ads AdError and RewardItem types,
 * not the com.google.android.libraries.ads.mobile.sdk types taken by the suspend listeners and
 * emitters here.
 */
interface LegacyAdCallbacks {
  /** Indicates that an ad was loaded. */
  fun onAdLoaded()

  /** Indicates that an ad was closed. */
  fun onAdClosed()

  /** Indicates that an ad was shown. */
  fun onAdOpened()

  /** Indicates that the ad has attempted and failed to show. */
  fun onAdFailedToShowFullScreenContent(error: AdError)

  /** Indicates that a click was recorded for an ad. */
  fun onAdClicked()

  /** Indicates that an impression was recorded for an ad. */
  fun onAdImpression()

  /** Indicates that a full-screen ad is dismissed after being shown. */
  fun onAdDismissedFullScreenContent()

  /** Indicates that the gms ad is shown full screen content. */
  fun onAdShowedFullScreenContent()

  /** Tells the listener that a user should be rewarded for interacting with an ad. */
  fun onUserEarnedReward(reward: RewardItem)

  /** Indicates that an app event occurred that should be sent to the application. */
  fun onAppEvent(name: String, data: String?)
}
