package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonArray

/**
 * Log message supplier for the ad unit patterns array.
 */
private class zzabj(private val patterns: JsonArray) : () -> Any {
  /**
   * The array is turned into text only when this supplier is invoked.
   */
  override fun invoke() = "AdUnitPatterns: $patterns"
}
