/*
 * Erases a curved cut from the bottom of whatever the children draw. After the children are drawn,
 * a path is filled with a CLEAR-mode paint, which makes those pixels transparent. The path is
 * rebuilt from the current size on every layout.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

internal class ImageClipper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val CUT_DEPTH = 0.15f
    }

    private val clipPath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawPath(clipPath, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        clipPath.reset()
        val h = height.toFloat()
        val w = width.toFloat()

        // Draw cut
        clipPath.setLastPoint(0f, h)
        // Each side rises CUT_DEPTH of the height. From there a quadratic curve with its control
        // point on the bottom edge sweeps to the bottom centre. With h = 200 the sides start 30 px
        // above the bottom.
        clipPath.lineTo(0f, h - CUT_DEPTH * h)
        clipPath.quadTo(w / 4, h, width * 0.5f, h)
        clipPath.quadTo(w - w / 4, h, w, h - CUT_DEPTH * h)

        // Close the shape
        clipPath.lineTo(w, h)
    }

}
