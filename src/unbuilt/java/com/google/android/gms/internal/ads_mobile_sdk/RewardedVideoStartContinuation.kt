/*
 * Signals rewarded video start to the listener's onRewardedVideoStart hook.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal suspend fun RewardedVideoListener.RewardedVideoStartContinuation() {
  onRewardedVideoStart()
}
