package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Centralizes ad events emitted from the rendered ad to the registered event listeners.
 *
 * @param backgroundScope A [CoroutineScope] for background tasks.
 * @param listeners The registered event listeners.
 */
internal class AdEventEmitter(
  backgroundScope: CoroutineScope,
  listeners: Map<EventListener, Boolean>,
  private val adConfiguration: AdUnitConfig,
) : EventEmitter(backgroundScope, listeners), AdEventHandler {

  /** Atomic flag to ensure the `onAdPaid` event is fired only once for a one-pixel ad value. */
  private val paidEventSent = AtomicBoolean(false)

  override suspend fun onAdPaid(adValue: AdValue) {
    callListeners("onAdPaid") { onAdPaid(adValue) }
  }

  override suspend fun onAdDestroyed() {
    callListeners("onAdDestroyed") { onAdDestroyed() }
  }

  override suspend fun onAppEvent(name: String, data: String) {
    callListeners("onAppEvent") { onAppEvent(name, data) }
  }

  /**
   * Listeners get onAdImpression first, so an impression always comes before any paid event
   * derived from it.
   */
  override suspend fun onAdImpression() {
    callListeners("onAdImpression") { ->
      onAdImpression()
    }

    val adValueParcel = adConfiguration.adValueParcel

    // Without ad value data there is nothing more to report.
    if (adValueParcel == null) {
      return
    }

    // A one-pixel ad value is reported as a paid event.
    if (
      adValueParcel.type == AdValueTypeValues.ONE_PIXEL &&
      !paidEventSent.getAndSet(true)
    ) {
      // getAndSet(true) lets only the first one-pixel impression fire this, so repeated
      // impressions never report a second paid event. It goes through this emitter's own onAdPaid,
      // reaching all listeners like any paid event.
      onAdPaid(
        AdValue(adValueParcel.precisionType, adValueParcel.valueMicros, adValueParcel.currencyCode)
      )
    }
  }

  override suspend fun onAdClicked() {
    callListeners("onAdClicked") { onAdClicked() }
  }

  override suspend fun onAdShowedFullscreenContent() {
    callListeners("onAdShowedFullscreenContent") { onAdShowedFullscreenContent() }
  }

  override suspend fun onAdDismissedFullscreenContent() {
    callListeners("onAdDismissedFullscreenContent") { onAdDismissedFullscreenContent() }
  }

  override suspend fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
    callListeners("onAdFailedToShowFullScreenContent") { onAdFailedToShowFullScreenContent(error) }
  }

  /** Notifies the emitter that the rendered ad has been destroyed. */
  fun notifyAdDestroyed() {
    // Non-suspending entry point that sends the same onAdDestroyed event as the suspend override.
    callListeners("onAdDestroyed") { onAdDestroyed() }
  }
}
