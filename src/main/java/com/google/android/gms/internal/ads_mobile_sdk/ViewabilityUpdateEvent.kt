package com.google.android.gms.internal.ads_mobile_sdk

/** The type of viewability update being reported. */
public enum class ViewabilityUpdateEvent {
  /**
   * ViewabilityEvent compares these values by identity, which relies on them being enum constants.
   */
  LAYOUT,

  STATE,

  SCROLL,
}
