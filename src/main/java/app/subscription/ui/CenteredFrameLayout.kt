/*
 * Centers its first child vertically and caps that child's height at maxHeight. Layout stretches
 * the child across the padded width, and only the first child is measured again or placed, so one
 * must exist.
 */
package app.subscription.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.drawable.util.getScreenInfo
import app.util.CommonHelpers.dpToPixelSize

class CenteredFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val maxHeight = dpToPixelSize(1, context.getScreenInfo().width.sizeInDp)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parentLeft: Int = paddingLeft
        val parentTop: Int = top + paddingTop
        val parentRight: Int = right - left - paddingRight
        val parentBottom: Int = bottom - parentTop - paddingBottom
        val child = getChildAt(0)
        val height = child.measuredHeight
        val childTop = paddingTop + (parentBottom - height) / 2
        child.layout(parentLeft, childTop, parentRight,height + childTop)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val child = getChildAt(0)
        val childHeight = child.measuredHeight
        // For example, if maxHeight is 600 and the child measured 900, the child is measured again
        // at exactly 600, while this layout keeps the size the default pass gave it.
        if (childHeight > maxHeight) {
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            child.measure(widthSpec, childHeightMeasureSpec)
        }
    }
}
