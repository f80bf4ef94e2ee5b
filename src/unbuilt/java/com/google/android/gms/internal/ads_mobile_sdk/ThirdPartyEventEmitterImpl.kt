/*
 * Turns LegacyAdCallbacks into emitter calls: each callback launches a coroutine on
 * backgroundScope and returns at once, so the caller never waits on the suspend emitters. Reward
 * and video-completion events go to rewardedEventEmitter, and the rest go to adEventEmitter.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThirdPartyEventEmitterImpl(
  private val backgroundScope: CoroutineScope,
  private val adEventEmitter: AdEventEmitter,
  private val rewardedEventEmitter: RecordHolder,
) : LegacyAdCallbacks {
  override fun onAdDismissedFullScreenContent() {
    // The call is launched, not awaited, so if backgroundScope has been cancelled the notification
    // never runs.
    backgroundScope.launch { adEventEmitter.notifyAdClosed() }
  }

  override fun onAdShowedFullScreenContent() {
    backgroundScope.launch { adEventEmitter.recordImpression() }
  }

  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    backgroundScope.launch { adEventEmitter.triggerPlaybackError() }
  }

  override fun onAdImpression() {
    backgroundScope.launch { adEventEmitter.notifyAdOpened() }
  }

  override fun onAdClicked() {
    backgroundScope.launch { adEventEmitter.notifyAdClicked() }
  }

  override fun onUserEarnedReward(rewardItem: RewardItem) {
    backgroundScope.launch {
      // Only the reward's amount and type are passed on, not the RewardItem itself.
      rewardedEventEmitter.notifyUserEarnedReward(rewardItem.amount, rewardItem.type)
    }
  }

  override fun onAdLoaded() {
    backgroundScope.launch { adEventEmitter.recordImpression() }
  }

  override fun onVideoCompleted() {
    backgroundScope.launch { rewardedEventEmitter.notifyVideoCompleted() }
  }

  override fun onAppEvent(name: String, data: String) {
    // The app event's name and data are passed on unchanged.
    backgroundScope.launch { adEventEmitter.sendEvent(name, data) }
  }
}
