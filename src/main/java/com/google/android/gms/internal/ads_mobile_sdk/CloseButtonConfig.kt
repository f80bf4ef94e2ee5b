package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Configuration for the padding and size of the fullscreen ad close button.
 *
 * @property paddingLeft Padding added to the left side of the close button.
 * @property paddingRight Padding added to the right side of the close button.
 * @property paddingBottom Padding added to the bottom of the close button.
 */
internal data class CloseButtonConfig(
  val paddingLeft: Int,
  val paddingRight: Int,
  val paddingTop: Int = 0,
  val paddingBottom: Int,
  val size: Int = 50,
)
