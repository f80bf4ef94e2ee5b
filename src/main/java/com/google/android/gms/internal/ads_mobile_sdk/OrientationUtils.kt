package com.google.android.gms.internal.ads_mobile_sdk

import android.content.pm.ActivityInfo

internal object OrientationUtils {
  /** Maps an orientation value string to the matching sensor screen orientation. */
  fun toScreenOrientation(orientation: String?): Int {
    // The sensor variants allow flipping within an orientation. Null, unknown or other strings
    // give UNSPECIFIED.
    return when {
      orientation == Orientation.LANDSCAPE.value -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      orientation == Orientation.PORTRAIT.value -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
  }
}
