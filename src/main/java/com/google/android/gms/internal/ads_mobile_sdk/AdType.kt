package com.google.android.gms.internal.ads_mobile_sdk

/**
 * The enum containing all supported ad types.
 *
 * Each entry defines its corresponding string identifier.
 */
enum class AdType(val adTypeName: String) {
  /**
   * UNKNOWN maps to an empty string, and it still yields one entry in toAdTypeStrings.
   */
  UNKNOWN(adTypeName = ""),
  APP_OPEN(adTypeName = "app_open_ad"),
  BANNER(adTypeName = "banner"),
  INTERSTITIAL(adTypeName = "interstitial"),
  NATIVE(adTypeName = "native"),
  REWARDED(adTypeName = "rewarded"),
  REWARDED_INTERSTITIAL(adTypeName = "rewarded_interstitial"),
}
