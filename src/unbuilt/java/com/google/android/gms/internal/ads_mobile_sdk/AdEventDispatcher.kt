/*
 * Routes ad lifecycle events from the SDK to the app callbacks currently registered, and buffers
 * app events until a listener arrives. Type-specific setters store their callback and also install
 * it as the general adEventCallback; the banner and interstitial setters also make it the app
 * event listener, which flushes and closes the buffer. Callback reads and writes go through this
 * object's monitor, so setters and dispatch do not interleave. Until the first flush, onAppEvent
 * queues events in a bounded queue, and on overflow it logs inside a trace and drops the new
 * event.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.OnAppEventListener
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnAdMetadataChangedListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.TimeoutCancellationException

/** Dispatches AdEventCallback/BannerAdEventCallback methods. */
internal class AdEventDispatcher(
  private val flags: ExecutorFlags,
  private val traceMetaSet: TraceParams,
  private val rootTraceCreator: RootTraceCreator,
) : AdEventHandler, RewardedVideoListener, AdMetadataChangedHandler {

  /**
   * Holds name/data pairs that arrive before any app event listener is set; its capacity comes
   * from flags, and offer returns false rather than blocking when it is full.
   */
  private val appEventQueue: BlockingQueue<Pair<String, String>> =
    ArrayBlockingQueue(flags.maxAppEventQueueSize())
  /**
   * True until setAppEventListenerAndFlush runs; nothing here sets it back, so after the first
   * flush events go straight to the listener.
   */
  private val queueOpen = AtomicBoolean(true)

  /**
   * Receives impression, paid, click, show, dismiss and show-failure events; any type-specific
   * setter also writes it.
   */
  private var adEventCallback: AdEventCallback? = null
  private var appEventListener: OnAppEventListener? = null
  private var adMetadataChangedListener: OnAdMetadataChangedListener? = null
  private var bannerAdEventCallback: BannerAdEventCallback? = null
  private var interstitialAdEventCallback: InterstitialAdEventCallback? = null
  private var rewardedAdEventCallback: RewardedAdEventCallback? = null
  private var userEarnedRewardListener: OnUserEarnedRewardListener? = null
  private var appOpenAdEventCallback: AppOpenAdEventCallback? = null

  fun setAdEventCallback(adEventCallback: AdEventCallback?) {
    synchronized(this) { this.adEventCallback = adEventCallback }
  }

  /**
   * Delivers queued events to the new listener in arrival order, then clears and closes the queue;
   * with a null listener the queued events are discarded. Draining and closing share one lock with
   * onAppEvent's offer, so no event can be queued in between.
   */
  fun setAppEventListenerAndFlush(appEventListener: OnAppEventListener?) {
    synchronized(this) { this.appEventListener = appEventListener }
    synchronized(this) {
      for ((name, data) in appEventQueue) {
        synchronized(this) { this.appEventListener }?.onAppEvent(name, data)
      }
      appEventQueue.clear()
      queueOpen.set(false)
    }
  }

  fun setAdMetadataChangedListener(adMetadataChangedListener: OnAdMetadataChangedListener?) {
    synchronized(this) { this.adMetadataChangedListener = adMetadataChangedListener }
  }

  override suspend fun onAdImpression() {
    // The app's callback runs while the monitor is held, so a concurrent setter waits until the
    // callback returns.
    synchronized(this) { synchronized(this) { adEventCallback }?.onAdImpression() }
  }

  override suspend fun onAdPaid(value: AdValue) {
    synchronized(this) { synchronized(this) { adEventCallback }?.onAdPaid(value) }
  }

  override suspend fun onAppEvent(name: String, data: String) {
    // null means the queue is closed, true that the event was queued, and false that it is full.
    // With a capacity of 2 and no listener yet, the third event gets false and is dropped.
    val offered =
      synchronized(this) { if (queueOpen.get()) appEventQueue.offer(Pair(name, data)) else null }
    if (offered != null) {
      if (!offered) {
        SdkLogger.logVerbose("The queue for app events is full, dropping the new event.")
        val cuiName = CuiName.CUI_NAME_UNKNOWN
        // Starts a root trace when no trace is active, otherwise a child of the current one.
        val trace =
          if (TraceContext.currentTrace() == null) {
            rootTraceCreator.createRootTrace(cuiName, emptyList(), traceMetaSet)
          } else {
            TraceContext.startChildTrace(cuiName, emptyList())
          }
        // Any failure while logging marks the span failed and is rethrown wrapped; a
        // TracedException passes through unchanged.
        trace.use { span ->
          try {
            logError("App events queue overflow. name: $name, data: $data", null)
          } catch (e: Throwable) {
            span.markFailed(e)
            if (e is TracedException) throw e
            span.recordException(e)
            // Checked before CancellationException because TimeoutCancellationException is a
            // subclass of it and would otherwise be wrapped as a plain cancellation.
            if (e is TimeoutCancellationException) throw TracedTimeoutException(e)
            if (e is CancellationException) throw TracedCancellationException(e)
            throw TracedFailureException(e)
          }
        }
      }
    } else {
      // With the queue closed, the event goes straight to the current listener, or is ignored if
      // none is set.
      synchronized(this) { synchronized(this) { appEventListener }?.onAppEvent(name, data) }
    }
  }

  fun getBannerAdEventCallback(): BannerAdEventCallback? {
    return synchronized(this) { bannerAdEventCallback }
  }

  fun setBannerAdEventCallback(bannerAdEventCallback: BannerAdEventCallback?) {
    // Monitors are reentrant, so the nested synchronized setters do not deadlock, and the three
    // assignments happen under one lock.
    synchronized(this) {
      this.bannerAdEventCallback = bannerAdEventCallback
      setAdEventCallback(bannerAdEventCallback)
      setAppEventListenerAndFlush(bannerAdEventCallback)
    }
  }

  fun setInterstitialAdEventCallback(interstitialAdEventCallback: InterstitialAdEventCallback?) {
    synchronized(this) {
      this.interstitialAdEventCallback = interstitialAdEventCallback
      setAdEventCallback(interstitialAdEventCallback)
      setAppEventListenerAndFlush(interstitialAdEventCallback)
    }
  }

  fun setRewardedAdEventCallback(rewardedAdEventCallback: RewardedAdEventCallback?) {
    synchronized(this) {
      this.rewardedAdEventCallback = rewardedAdEventCallback
      setAdEventCallback(rewardedAdEventCallback)
      // Rewarded callbacks take metadata changes instead of app events, and the app event queue
      // stays open.
      setAdMetadataChangedListener(rewardedAdEventCallback)
    }
  }

  fun setUserEarnedRewardListener(userEarnedRewardListener: OnUserEarnedRewardListener?) {
    synchronized(this) { this.userEarnedRewardListener = userEarnedRewardListener }
  }

  fun setAppOpenAdEventCallback(appOpenAdEventCallback: AppOpenAdEventCallback?) {
    synchronized(this) {
      this.appOpenAdEventCallback = appOpenAdEventCallback
      setAdEventCallback(appOpenAdEventCallback)
    }
  }

  override suspend fun onAdClicked() {
    synchronized(this) { synchronized(this) { adEventCallback }?.onAdClicked() }
  }

  override suspend fun onAdDismissed() {
    synchronized(this) { synchronized(this) { adEventCallback }?.onAdDismissedFullScreenContent() }
  }

  override suspend fun onAdShown() {
    synchronized(this) { synchronized(this) { adEventCallback }?.onAdShowedFullScreenContent() }
  }

  override suspend fun onAdFailedToShow(error: FullScreenContentError) {
    synchronized(this) {
      synchronized(this) { adEventCallback }?.onAdFailedToShowFullScreenContent(error)
    }
  }

  override suspend fun onRewardGranted(rewardItem: RewardItem) {
    // The reward is passed straight to the app's listener.
    synchronized(this) { userEarnedRewardListener }?.onUserEarnedReward(rewardItem)
  }

  /**
   * The bundle is not passed on; the listener only learns that the metadata changed.
   */
  override suspend fun onAdMetadataChanged(bundle: Bundle) {
    synchronized(this) { adMetadataChangedListener }?.onAdMetadataChanged()
  }
}
