/*
 * Lists the kinds of close control for fullscreen ads.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal enum class CloseButtonType {
  BACK_BUTTON,
  CLOSE_BUTTON,
  CUSTOM,
  OTHER,
}
