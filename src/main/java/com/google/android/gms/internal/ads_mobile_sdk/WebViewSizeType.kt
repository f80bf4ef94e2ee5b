package com.google.android.gms.internal.ads_mobile_sdk

/** Types of sizes for a WebView. */
enum class WebViewSizeType {
    /** A default size. */
    DEFAULT,

    /** A fixed rectangle. */
    FIXED_RECTANGLE,

    /** A fluid rectangle. */
    FLUID_RECTANGLE,

    /** A fullscreen size. */
    FULLSCREEN,
}
