/*
 * Signals rewarded video completion to the listener's onRewardedVideoComplete hook.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun RewardedVideoListener.RewardedVideoCompleteContinuation() {
  onRewardedVideoComplete()
}
