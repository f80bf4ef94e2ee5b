package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * Log message supplier for the mediation config.
 */
internal class zzabg(private val mediationConfig: JsonObject) : () -> Any {
  /**
   * The text, including the whole JSON object, is built only when this supplier is invoked.
   */
  override fun invoke() = "AppSettings MediationConfig: $mediationConfig"
}
