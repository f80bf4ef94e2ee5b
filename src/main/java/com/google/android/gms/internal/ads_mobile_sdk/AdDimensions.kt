/*
 * Ad width and height, plus whether the height is fluid.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class AdDimensions(
  val width: Int,
  val height: Int,
  val isFluidHeight: Boolean,
)
