package com.google.android.gms.internal.ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [ViewabilityListener] that triggers the [notifyAdImpression] callback only on the
 * first time the ad becomes visible and notifies any observers.
 *
 * @param adEventEmitter The emitter to notify when the ad impression occurs.
 */
internal class OnceAdEventListener(private val adEventEmitter: AdEventEmitter) :
  ViewabilityListener {
  /**
   * Never reset, so each listener instance reports at most one impression.
   */
  private val emitted = AtomicBoolean(false)

  /**
   * Invoked when the visibility state of the ad changes, indicating a viewability event.
   *
   * This function checks if the ad is now visible and if the impression event has not been
   * emitted previously. If both conditions are met, it notifies observers of an ad impression.
   *
   * @param viewabilityEvent The event representing a change in the ad's viewability state.
   */
  override suspend fun onViewabilityEvent(viewabilityEvent: ViewabilityEvent) {
    val visible = viewabilityEvent.isVisible
    // Visibility is checked first so hidden events never consume the flag; compareAndSet lets only
    // one of several concurrent visible events fire the impression.
    if (visible && emitted.compareAndSet(false, true)) {
      adEventEmitter.notifyAdImpression()
    }
  }
}
