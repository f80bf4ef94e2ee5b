package ads.config

import android.graphics.Color
import androidx.annotation.ColorInt
import app.util.dpToPixelSize

/**
 * Colors are ARGB ints, and both default to black.
 */
data class BannerAdContainerConfiguration(
    @ColorInt val separatorColor: Int = Color.BLACK,
    @ColorInt val backgroundColor: Int = Color.BLACK,
    val separatorHeightPx: Int = dpToPixelSize(1, 2),
    val separatorPosition: CloseCommand = CloseCommand.BOTTOM
)
