/*
 * Builds an AdSize by passing the width, height, format string, adaptive-banner flags and inline
 * max height straight through.
 */
package com.google.android.gms.ads

object MediationAdSizeUtil {
    fun fromAdSize(
        width: Int,
        height: Int,
        formatString: String,
        isAnchoredAdaptiveBanner: Boolean,
        isInlineAdaptiveBanner: Boolean,
        inlineMaxHeight: Int
    ): AdSize {
        return AdSize(width, height, formatString, isAnchoredAdaptiveBanner, isInlineAdaptiveBanner, inlineMaxHeight)
    }
}
