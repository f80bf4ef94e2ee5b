/*
 * Turns a string into AdFormat2, and only the app-open alias ignores case.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object AdFormatParser {
  fun parse(value: String): AdFormat2 {
    val lower = value.lowercase()
    return if (lower == "app_open_ad") AdFormat2.APP_OPEN else AdFormat2.valueOf(value)
  }
}
