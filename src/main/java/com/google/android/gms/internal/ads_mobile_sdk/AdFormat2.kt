/*
 * Lists the ad formats, each built with an integer code from 0 to 6.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class AdFormat2(value: Int) {
  UNKNOWN(0),
  BANNER(1),
  INTERSTITIAL(2),
  NATIVE(3),
  REWARDED(4),
  APP_OPEN(5),
  REWARDED_INTERSTITIAL(6)
}
