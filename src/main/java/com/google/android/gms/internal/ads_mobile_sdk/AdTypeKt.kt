/*
 * Maps each AdType to a list holding only that entry's own adTypeName, so every entry, UNKNOWN
 * included, yields exactly one string.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Get all available ad type strings. */
fun AdType.toAdTypeStrings(): List<String> {
  // As an expression over the enum this when must be exhaustive, so a new AdType entry will not
  // compile until it gets a branch here.
  return when (this) {
    AdType.UNKNOWN -> listOf(AdType.UNKNOWN.adTypeName)
    AdType.APP_OPEN -> listOf(AdType.APP_OPEN.adTypeName)
    AdType.BANNER -> listOf(AdType.BANNER.adTypeName)
    AdType.INTERSTITIAL -> listOf(AdType.INTERSTITIAL.adTypeName)
    AdType.NATIVE -> listOf(AdType.NATIVE.adTypeName)
    AdType.REWARDED -> listOf(AdType.REWARDED.adTypeName)
    AdType.REWARDED_INTERSTITIAL -> listOf(AdType.REWARDED_INTERSTITIAL.adTypeName)
  }
}
