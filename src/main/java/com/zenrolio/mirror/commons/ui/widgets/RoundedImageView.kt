/*
 * Image view that clips everything it draws to a rounded rectangle whose four corners share one
 * radius. The radius is read once at construction from styled attributes and defaults to 4dp. Each
 * draw rebuilds the clip path at the view's current size.
 */
package com.zenrolio.mirror.commons.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import zenvetec.mirror.pro.R

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    /**
     * Eight values, an x and a y radius for each corner, in the layout addRoundRect expects.
     */
    private val cornerRadii = FloatArray(8) { 0f }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, 0, 0)
        val radius = typedArray.getDimension(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics
            )
        )
        cornerRadii.forEachIndexed { index, _ ->
            cornerRadii[index] = radius
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        with(path) {
            reset()
            addRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadii,
                Path.Direction.CW,
            )
            // Clipping has to come before super.onDraw, or the image is drawn with square corners.
            canvas.clipPath(this)
            super.onDraw(canvas)
        }
    }
}
