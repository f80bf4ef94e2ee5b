/*
 * Plain values describing the screen; the two enums pair each constant with the platform's integer
 * code for it.
 */
package screen

/**
 * What ResourceHelpers' getScreenInfo reports about the screen.
 */
data class ScreenInfo(
    @JvmField val width: ScreenDimension,
    @JvmField val height: ScreenDimension,
    @JvmField val layout: ScreenLayout,
    @JvmField val density: ScreenDensity,
    @JvmField val scalingFactors: ScreenScalingFactors,
    @JvmField val smallestScreenWidthDp: Int,
    @JvmField val aspectRatio: Float
)

/** Configuration.screenLayout size bits. */
enum class ScreenLayout(@JvmField val value: Int) { UNDEFINED(0), SMALL(1), NORMAL(2), LARGE(3), XLARGE(4) }

/** DisplayMetrics.densityDpi buckets. */
enum class ScreenDensity(@JvmField val dpi: Int) {
    /**
     * dpi is dots per inch with 160 as scale 1, so XXHDPI's 480 means 3 pixels per dp.
     */
    UNDEFINED(0), LDPI(120), MDPI(160), TVDPI(213), HDPI(240), XHDPI(320), XXHDPI(480), XXXHDPI(640)
}
