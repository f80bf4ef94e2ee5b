package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

/**
 * Represents the size of a WebView.
 *
 * @property type The type of the WebView size.
 * @property widthInPixels The width of the WebView in pixels.
 * @property heightInPixels The height of the WebView in pixels.
 * @property isFluidHeight Whether the height of the WebView is fluid.
 */
data class WebViewSize
/**
 * Private, so sizes come only from the factories: DEFAULT and FULLSCREEN stay 0x0 pixels, and only
 * FLUID_RECTANGLE has isFluidHeight set.
 */
private constructor(
    val type: WebViewSizeType,
    val widthInPixels: Int = 0,
    val heightInPixels: Int = 0,
    val isFluidHeight: Boolean = false,
) {
    // Checks only the type.
    val isDefault: Boolean
        get() = type == WebViewSizeType.DEFAULT

    /** Factory for creating `WebViewSize` instances. */
    companion object {
        /** Returns a `WebViewSize` with a type of [WebViewSizeType.DEFAULT]. */
        fun createDefaultSize(): WebViewSize {
            return WebViewSize(WebViewSizeType.DEFAULT)
        }

        /** Returns a `WebViewSize` with a type of [WebViewSizeType.FULLSCREEN]. */
        fun createFullscreenSize(): WebViewSize {
            return WebViewSize(WebViewSizeType.FULLSCREEN)
        }

        /**
         * Creates a `WebViewSize` instance from a list of [AdDimensions].
         *
         * @param context The context used to convert dp to pixels.
         * @param adDimensions A list of `AdDimensions`. Only the first element is used.
         * @return A `WebViewSize` instance, or null if the list is empty.
         */
        fun fromAdDimensions(
            context: Context,
            adDimensions: List<AdDimensions>,
        ): WebViewSize? {
            if (adDimensions.isEmpty()) {
                return null
            }

            // Any dimensions after the first are ignored.
            val firstDimensions = adDimensions[0]
            val width = firstDimensions.width
            val height = firstDimensions.height
            val isFluidHeight = firstDimensions.isFluidHeight

            // A fluid entry ignores its own width and height and always gets the 320x50 dp
            // placeholder, converted to pixels.
            val widthInPixels =
                DimensionUtils.dpToPx(
                    context,
                    if (isFluidHeight) {
                        WebViewSizeConstants.FLUID_WIDTH_IN_DP
                    } else {
                        width
                    },
                )
            val heightInPixels =
                DimensionUtils.dpToPx(
                    context,
                    if (isFluidHeight) {
                        WebViewSizeConstants.FLUID_HEIGHT_IN_DP
                    } else {
                        height
                    },
                )

            return if (isFluidHeight) {
                WebViewSize(
                    WebViewSizeType.FLUID_RECTANGLE,
                    widthInPixels,
                    heightInPixels,
                    /* isFluidHeight= */ true,
                )
            } else {
                // isFluidHeight keeps its false default here.
                WebViewSize(WebViewSizeType.FIXED_RECTANGLE, widthInPixels, heightInPixels)
            }
        }
    }
}
