package app.subscription2

/**
 * Look of a price button: stroke width and colour, alpha and background colour.
 */
data class ButtonState(
    @JvmField var strokeWidth: Float,
    @JvmField var strokeColor: Int,
    @JvmField var alpha: Float,
    @JvmField var backgroundColor: Int
)
