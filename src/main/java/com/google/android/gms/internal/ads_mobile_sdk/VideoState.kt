/*
 * Pairs each video playback state with a fixed integer code.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class VideoState(val value: Int) {
  UNKNOWN(0),
  PLAYING(1),
  PAUSED(2),
  ENDED(3),
  /**
   * READY's ordinal is 4 but its value is 5, so ordinal can't replace value.
   */
  READY(5),
}
