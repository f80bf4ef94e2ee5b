/*
 * Holds an internal rewarded ad object and delegates the shared rewarded operations to it: reading
 * response info, and showing the ad with an activity and a reward listener.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded

import android.app.Activity
import com.google.android.gms.internal.ads_mobile_sdk.zzapj
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

/** BaseRewardedAdImpl implementation */
internal abstract class BaseRewardedAdImpl(
  internalRewardedAd: zzapj,
) {

  private val internalRewardedAd = internalRewardedAd

  fun getResponseInfo(): ResponseInfo {
    return internalRewardedAd.zzd()
  }

  fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
    internalRewardedAd.zzi(activity, onUserEarnedRewardListener)
  }
}
