/*
 * Touch events feed both gesture detectors, and each gesture edits userMatrix; apply() then
 * rebuilds drawMatrix as the fitted base followed by userMatrix and sets it on the view. A real
 * size change or a new scale type throws away the user's zoom and pan.
 */
package app.preview

import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

/**
 * Zoom and pan for the frozen frame: pinch scales, a drag moves, a long press calls tapListener.
 * drawMatrix maps the bitmap to the view; update() starts again from the fitted picture.
 */
class ImageAttacher(private val view: ImageView) : View.OnTouchListener {
    var scaleType = ImageView.ScaleType.CENTER_CROP
        set(value) { field = value; update() }
    var tapListener: (() -> Unit)? = null
    val drawMatrix = Matrix()
    private val userMatrix = Matrix()
    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector) = true.also { userMatrix.postScale(d.scaleFactor, d.scaleFactor, d.focusX, d.focusY); apply() }
    })
    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float) = true.also { userMatrix.postTranslate(-dx, -dy); apply() }
        override fun onLongPress(e: MotionEvent) { tapListener?.invoke() }
    })

    init {
        view.scaleType = ImageView.ScaleType.MATRIX
        view.setOnTouchListener(this)
        // Only a real size change resets, because the fit depends on the view's width and height;
        // a layout pass at the same size keeps the user's zoom.
        view.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob -> if (r - l != or - ol || b - t != ob - ot) update() }
        update()
    }

    fun update() {
        userMatrix.reset()
        apply()
    }

    private fun apply() {
        val d = view.drawable
        drawMatrix.reset()
        // With no drawable, or before the first layout, the base stays the identity, so only
        // userMatrix takes effect.
        if (d != null && d.intrinsicWidth > 0 && view.width > 0) {
            val src = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            val dst = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // The larger ratio fills the view and crops the other axis; for example, a 400x300
                // bitmap in a 200x200 view scales by max(0.5, 0.667) = 0.667 to about 267x200 and
                // is shifted left by about 33.
                val s = maxOf(dst.width() / src.width(), dst.height() / src.height())
                drawMatrix.setScale(s, s)
                drawMatrix.postTranslate((dst.width() - src.width() * s) / 2, (dst.height() - src.height() * s) / 2)
            } else {
                drawMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            }
        }
        // postConcat applies the user's pinch and drag after the fit, in view coordinates.
        drawMatrix.postConcat(userMatrix)
        view.imageMatrix = drawMatrix
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
