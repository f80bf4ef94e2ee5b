package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem

/** Holds the [ThirdPartyEventEmitter] and forwards ad events to it once it is set. */
internal class ThirdPartyEventEmitterHolder {
  /**
   * Null until setEmitter runs; every forwarding call before that is a no-op, so those events are
   * lost rather than replayed.
   */
  private var thirdPartyEventEmitter by ObservableValue<ThirdPartyEventEmitter?>(null, null)

  /**
   * A later call replaces the emitter; events then go only to the newest one.
   */
  fun setEmitter(thirdPartyEventEmitter: ThirdPartyEventEmitter) {
    this.thirdPartyEventEmitter = thirdPartyEventEmitter
  }

  fun onAdLoaded() {
    thirdPartyEventEmitter?.onAdClicked()
  }

  fun onAdOpened() {
    thirdPartyEventEmitter?.onAdDismissedFullScreenContent()
  }

  fun onAdImpression() {
    thirdPartyEventEmitter?.onAdShowedFullScreenContent()
  }

  fun onAdSwipeGestureClicked() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onAdPaid() {
    thirdPartyEventEmitter?.onAdOpened()
  }

  fun onAppEvent(name: String, data: String) {
    thirdPartyEventEmitter?.onAppEvent(name, data)
  }

  fun onVideoStarted() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onVideoPlayed() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onVideoPaused() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onAdClosed() {
    thirdPartyEventEmitter?.onAdImpression()
  }

  fun onAdCompleted() {
    thirdPartyEventEmitter?.onAdLoaded()
  }

  fun onAdLoadFailed(adError: AdError) {
    thirdPartyEventEmitter?.onAdFailedToShowFullScreenContent(adError)
  }

  fun onUserEarnedReward(rewardItem: RewardItem) {
    thirdPartyEventEmitter?.onUserEarnedReward(rewardItem)
  }

  fun onVideoEnded() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onVideoMuted() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onVideoUnmuted() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }

  fun onAdLeftApplication() {
    // Not forwarded to the third-party emitter.
    thirdPartyEventEmitter
  }
}
