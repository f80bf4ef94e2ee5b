package com.google.android.gms.internal.ads_mobile_sdk

/**
 * An interface that can be implemented to receive [ViewabilityEvent]s from an ad.
 */
public interface ViewabilityListener {
  /**
   * Called with each [ViewabilityEvent] that is reported.
   */
  public suspend fun onViewabilityEvent(event: ViewabilityEvent)
}
