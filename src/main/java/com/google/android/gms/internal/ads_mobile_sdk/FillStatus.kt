package com.google.android.gms.internal.ads_mobile_sdk

/** Outcome of rendering an ad configuration, together with its numeric code. */
enum class FillStatus(val value: Int) {
  FILL(0),
  NO_FILL(1),
  TIMEOUT(2),
  NOT_FOUND(3),
  CANCELLED(4),
  EXCEPTION(5),
  ERROR(6),
  /**
   * Codes are not ordinals, and 7 is skipped, so store and compare value rather than ordinal.
   */
  RENDERED_BUT_LOST(8),
  INFLIGHT(9),
}
