// Stand-in for the camera parameters of the app's Fotoapparat fork (io.fotoapparat.parameter), which is not served.
package io.fotoapparat.parameter

data class Resolution(@JvmField val width: Int, @JvmField val height: Int)

enum class LensPosition { Front, Back }

enum class ScaleType { CenterCrop, CenterInside }

sealed class Zoom {
    object FixedZoom : Zoom()
    data class VariableZoom(val maxZoom: Int, val zoomRatios: List<Int>) : Zoom()
}

sealed class FocusMode {
    object Auto : FocusMode()
    object ContinuousFocusPicture : FocusMode()
    object Macro : FocusMode()
    object Fixed : FocusMode()
    object Infinity : FocusMode()
}

sealed class Flash {
    object Off : Flash()
    object Torch : Flash()
}
