/*
 * Listens for rewarded video progress; start and complete default to no-ops, while onRewardGranted
 * has no default.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

public interface RewardedVideoListener {
  public suspend fun onRewardedVideoStart() {}

  public suspend fun onRewardedVideoComplete() {}

  public suspend fun onRewardGranted(reward: RewardItem)
}
