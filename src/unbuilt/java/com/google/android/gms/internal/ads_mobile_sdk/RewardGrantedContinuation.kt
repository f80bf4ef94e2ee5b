/*
 * Hands a granted reward, typed as the libraries RewardItem, to the rewarded video listener.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

internal suspend fun RewardedVideoListener.RewardGrantedContinuation(rewardItem: RewardItem) {
  onRewardGranted(rewardItem)
}
