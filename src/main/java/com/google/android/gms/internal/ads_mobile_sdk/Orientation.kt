/*
 * Orientation choices, each carrying the lowercase string used to match it.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class Orientation(val value: String) {
  LANDSCAPE("landscape"),
  PORTRAIT("portrait"),
  UNKNOWN("unknown")
}
