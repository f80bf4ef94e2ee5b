package com.google.android.gms.internal.ads_mobile_sdk

/** Constants for `WebViewSize`. */
internal object WebViewSizeConstants {
    /** The fluid width in dp. */
    const val FLUID_WIDTH_IN_DP: Int = 320

    /** The fluid height in dp. */
    const val FLUID_HEIGHT_IN_DP: Int = 50
}
