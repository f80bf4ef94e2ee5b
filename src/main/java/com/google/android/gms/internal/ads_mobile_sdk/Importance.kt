package com.google.android.gms.internal.ads_mobile_sdk

/**
 * An enum representing the importance of a signal.
 *
 * This enum is used to categorize signals based on how critical they are for a particular
 * operation.
 */
internal enum class Importance {
  /**
   * Stored per signal in SignalConfig2.importance; reordering constants changes ordinals.
   */
  REQUIRED,
  OPTIONAL,
}
