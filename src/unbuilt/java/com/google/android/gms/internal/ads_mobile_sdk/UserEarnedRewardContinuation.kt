/*
 * Wraps a gms reward in RewardItemAdapter and records it on rewardedEventEmitter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.rewarded.RewardItem

internal suspend fun ThirdPartyEventEmitterImpl.UserEarnedRewardContinuation(reward: RewardItem) {
  rewardedEventEmitter.record(RewardItemAdapter(reward))
}
