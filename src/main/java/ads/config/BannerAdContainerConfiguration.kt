/*
 * Look of the banner container: black separator and background by default, with a separator of
 * dpToPixelSize(1, 2f) pixels below the banner.
 */
package ads.config

import android.graphics.Color
import androidx.annotation.ColorInt
import ads.SeparatorPosition
import app.util.CommonHelpers.dpToPixelSize

data class BannerAdContainerConfiguration(
    @ColorInt val separatorColor: Int = Color.BLACK,
    @ColorInt val backgroundColor: Int = Color.BLACK,
    val separatorHeightPx: Int = dpToPixelSize(1, 2f),
    val separatorPosition: SeparatorPosition = SeparatorPosition.BOTTOM
)
