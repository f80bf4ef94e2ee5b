package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

/** Utility class providing extension functions to simplify dimension conversions. */
internal object DimensionUtils {
  /**
   * Metrics are read on each call, so conversions follow the current density. dpToPx truncates: 10
   * dp at density 1.33 is 13.3 px, returned as 13.
   */
  private val Context.displayMetrics: DisplayMetrics
    get() = this.resources.displayMetrics

  /**
   * Converts a dimension in Density independent pixels (DPs) to Screen Pixels (px).
   *
   * @receiver An android Context
   * @param dp The measurement in Density independent pixels (DPs).
   * @return The converted dimension in whole pixels.
   */
  fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), this.displayMetrics)
      .toInt()
}
