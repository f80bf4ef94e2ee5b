// Stand-in for the views of the app's Fotoapparat fork (io.fotoapparat.view), which is not served. The camera
// view is no GL surface here: it shows the stand-in camera's frame, with the chosen effect, zoom and exposure.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.filters.Effect
import io.fotoapparat.log.Logger

class CameraGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var logger: Logger? = null
    private var effect = Effect.NORMAL
    /** Exposure compensation steps; each step brightens or darkens by 8 of 255. */
    var exposure = 0
        set(value) { field = value; applyFilter() }

    init { scaleType = ScaleType.CENTER_CROP }

    fun setLogger(logger: Logger) { this.logger = logger }

    fun setEffect(effect: Effect) {
        this.effect = effect
        logger?.log("Preview effect: $effect")
        applyFilter()
    }

    fun showFrame(frame: Bitmap?) = post { setImageBitmap(frame) }

    /** The view is scaled about its centre, so a ratio of 2 shows the middle half of the frame. */
    fun setZoomRatio(ratio: Float) { scaleX = ratio; scaleY = ratio }

    private fun applyFilter() {
        val m = ColorMatrix()
        when (effect) {
            Effect.NORMAL -> {}
            Effect.NEGATIVE -> m.set(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
            Effect.BLACK_WHITE -> m.setSaturation(0f)
            Effect.BINARIZATION -> { m.setSaturation(0f); m.postConcat(contrast(20f)) }
            Effect.CONTRAST -> m.set(contrast(1.6f))
            Effect.LIGHT -> m.set(offset(40f))
            Effect.BRIGHT -> m.set(offset(80f))
            Effect.SEPIA -> { m.setSaturation(0f); m.postConcat(ColorMatrix().apply { setScale(1f, 0.95f, 0.82f, 1f) }) }
        }
        m.postConcat(offset(exposure * 8f))
        colorFilter = ColorMatrixColorFilter(m)
    }

    private fun offset(v: Float) = ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, v, 0f, 1f, 0f, 0f, v, 0f, 0f, 1f, 0f, v, 0f, 0f, 0f, 1f, 0f))

    private fun contrast(c: Float) = (128f * (1 - c)).let {
        ColorMatrix(floatArrayOf(c, 0f, 0f, 0f, it, 0f, c, 0f, 0f, it, 0f, 0f, c, 0f, it, 0f, 0f, 0f, 1f, 0f))
    }
}

/** Shows a ring where the user asked to focus. */
class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = -1 }
    private var point: Pair<Float, Float>? = null

    init { setWillNotDraw(false) }

    fun focusToPoint(x: Float, y: Float) {
        point = x to y
        invalidate()
        postDelayed({ point = null; invalidate() }, 1000)
    }

    override fun onDraw(canvas: Canvas) {
        point?.let { (x, y) -> canvas.drawCircle(x, y, 60f, paint) }
    }
}
