/*
 * Function object that wraps an internal rewarded ad in a new RewardedAdImpl, passed to zzapk
 * during load.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded

import com.google.android.gms.internal.ads_mobile_sdk.zzapj

internal object RewardedAdFactory : (zzapj) -> RewardedAdImpl {
  override fun invoke(internalRewardedAd: zzapj): RewardedAdImpl {
    return RewardedAdImpl(internalRewardedAd)
  }
}
