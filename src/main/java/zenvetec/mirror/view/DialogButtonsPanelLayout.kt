/*
 * A LinearLayout for exactly two dialog buttons. It sits horizontally and end-aligned while both
 * buttons fit. On each layout pass it re-measures every child without constraints and adds up
 * widths, margins and padding. The first pass where that sum exceeds the panel width switches the
 * panel to vertical for good and swaps the two children.
 */
package zenvetec.mirror.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.ui2.ParentLayoutRequester

class DialogButtonsPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var layoutState = -1

    init {
        gravity = Gravity.END
        viewTreeObserver.addOnGlobalLayoutListener(ParentLayoutRequester(this, this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount != 2) {
            throw RuntimeException("Bottom panel should contains only 2 child - positive and negative button!")
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        var totalWidth = 0
        val panelWidth = measuredWidth
        for (child in children) {
            child.measure(
                View.MeasureSpec.makeMeasureSpec(panelWidth, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(panelWidth, View.MeasureSpec.UNSPECIFIED)
            )
            // For example, two 120px buttons with 8px side margins and no padding give 2 * (120 +
            // 16) = 272. On a 260px panel that sum turns the panel vertical.
            totalWidth += (child.measuredWidth +
                    ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                    ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) +
                    child.paddingLeft + child.paddingRight)
        }

        val maxWidth = measuredWidth

        // Once switched to vertical, the panel stays vertical
        if (layoutState != VERTICAL) {
            if (totalWidth > maxWidth) {
                layoutState = VERTICAL
                orientation = VERTICAL
                val positiveButton = getChildAt(0)
                val negativeButton = getChildAt(1)

                // Removing and re-adding the children reverses their order, so the child inflated
                // second ends up on top of the vertical stack.
                removeAllViews()
                addView(negativeButton, 0)
                addView(positiveButton, 1)
            } else {
                orientation = HORIZONTAL
            }
        }
    }

}
