/*
 * Draws the frame around the preview as a stroked path. applyStyle sets the new stroke width at
 * once, stores a Transition from the shown insets to the new ones and starts two animators whose
 * listeners receive this view. It then swaps current, so the next call starts from this style.
 */
package zenvetec.mirror.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui2.BorderAnimatorListener
import app.ui2.BorderInsets

/**
 * The frame drawn around the preview. applyStyle animates colour, insets and corner radius from the
 * style shown to the new one; the light style is a wide white ring that lights the face.
 */
class PreviewBorder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class Style(val color: Int, val widthDp: Float, val insets: BorderInsets)

    class Transition(@JvmField val start: BorderInsets, @JvmField val end: BorderInsets) {
        /**
         * Linear between the two radii: from 0 to 48 px, fraction 0.5 gives 24 px.
         */
        fun cornerRadiusAt(fraction: Float) = start.radius + (end.radius - start.radius) * fraction
    }

    /**
     * Insets and radius become pixels here through the display density; the width stays in dp
     * until applyStyle.
     */
    private fun style(color: Int, widthDp: Float, insetDp: Float, radiusDp: Float) = Style(color, widthDp, BorderInsets().apply {
        val d = resources.displayMetrics.density
        left = insetDp * d; top = insetDp * d; right = insetDp * d; bottom = insetDp * d; radius = radiusDp * d
    })

    @JvmField val defaultStyle = style(Color.TRANSPARENT, 0f, 0f, 0f)
    @JvmField val activeStyle = style(0xFF29B6F6.toInt(), 4f, 8f, 24f)
    @JvmField val frozenStyle = style(0xFF66BB6A.toInt(), 4f, 8f, 24f)
    @JvmField val lightStyle = style(Color.WHITE, 48f, 0f, 0f)
    @JvmField val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.TRANSPARENT }
    @JvmField val borderRect = RectF()
    @JvmField val borderPath = Path()
    @JvmField var transition = Transition(defaultStyle.insets, defaultStyle.insets)
    private var current = defaultStyle

    /**
     * A plain View skips onDraw unless this flag is cleared.
     */
    init { setWillNotDraw(false) }

    fun applyStyle(style: Style) {
        // Compared by identity, so reapplying the shown style starts no animation.
        if (style === current) return
        borderPaint.strokeWidth = style.widthDp * resources.displayMetrics.density
        transition = Transition(current.insets, style.insets)
        // Colour animates between the old and new ARGB values; the second animator runs a 0 to 1
        // fraction.
        ValueAnimator.ofArgb(current.color, style.color).apply { addUpdateListener(BorderAnimatorListener(this@PreviewBorder, 0)) }.start()
        ValueAnimator.ofFloat(0f, 1f).apply { addUpdateListener(BorderAnimatorListener(this@PreviewBorder, 1)) }.start()
        current = style
    }

    override fun onDraw(canvas: Canvas) = canvas.drawPath(borderPath, borderPaint)
}
