package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * Log message supplier for the ad unit patterns object.
 */
private class zzabi(private val json: JsonObject) : () -> Any {
  /**
   * The JSON is turned into text only when this supplier is invoked.
   */
  override fun invoke() = "AdUnitPatterns: $json"
}
