/*
 * Maps rewarded ad events onto zzsd: opened to zzf, closed to zzc, click to zzk, impression to
 * zzl, and video start and completion to zzo and zzp. The earned RewardItem is passed to zzn
 * unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * A [MediationRewardedAdCallback] implementation that forwards callbacks to a
 * [zzsd].
 */
internal class zzalh(private val zza: zzsd) :
  MediationRewardedAdCallback {

  override fun onAdOpened() {
    zza.zzf()
  }

  override fun onAdClosed() {
    zza.zzc()
  }

  override fun onAdFailedToShow(adError: AdError) {
    zza.zzm(adError)
  }

  /**
   * A plain description becomes an AdError with code 0 and domain "undefined", so it takes the
   * same zzm route as the other overload.
   */
  override fun onAdFailedToShow(errorDescription: String) {
    zza.zzm(AdError(0, errorDescription, "undefined"))
  }

  override fun onUserEarnedReward(rewardItem: RewardItem) {
    zza.zzn(rewardItem)
  }

  override fun onVideoStart() {
    zza.zzo()
  }

  override fun onVideoComplete() {
    zza.zzp()
  }

  override fun reportAdClicked() {
    zza.zzk()
  }

  override fun reportAdImpression() {
    zza.zzl()
  }
}
