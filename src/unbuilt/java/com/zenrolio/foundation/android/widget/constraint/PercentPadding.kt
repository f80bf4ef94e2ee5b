/*
 * Sets padding on each referenced child of a ConstraintLayout from percent values held in
 * LayoutAttributes, using the child's measured width or height. The same routine runs from both
 * the m and n overrides, and n calls its superclass first. A value of -1f means unset. Set values
 * cascade from all sides, to each axis, to single sides.
 */
package com.zenrolio.foundation.android.widget.constraint

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.a_2
import attrs.LayoutAttributes

/**
 * A view that allows app to add padding to its children views and padding is percent relative.
 */
class PercentPadding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : a_2(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Built from attrs once. The cascade below writes into this object, so later passes reuse the
     * expanded values.
     */
    private val paddingPercents = LayoutAttributes(this, attrs)

    override fun m(container: ConstraintLayout) {
        applyPercentPadding(container)
    }

    override fun n(container: ConstraintLayout) {
        super.n(container)
        applyPercentPadding(container)
    }

    private fun applyPercentPadding(container: ConstraintLayout) {
        referencedIds
            .forEach { id ->
                val child = container.getViewById(id)
                // Children with a zero measured size are skipped and keep their current padding.
                if (child.measuredHeight == 0 || child.measuredWidth == 0) return@forEach
                with(paddingPercents) {
                    // A value for all sides overrides both axes, an axis value overrides its two sides
                    if (padding != -1f) {
                        // For example, padding 0.1 with the rest at -1 sets both axes to 0.1, and
                        // the next two checks then give all four sides 0.1.
                        paddingVertical = padding
                        paddingHorizontal = padding
                    }
                    if (paddingHorizontal != -1f) {
                        paddingEnd = paddingHorizontal
                        paddingStart = paddingHorizontal
                    }
                    if (paddingVertical != -1f) {
                        paddingBottom = paddingVertical
                        paddingTop = paddingVertical
                    }
                    // setPadding takes absolute left, top, right and bottom, so start goes to the
                    // left and end to the right. Each call gets the child's size on that axis, the
                    // percent and the side's current padding.
                    child.setPadding(
                        LayoutAttributes.dimensionOrDefault(
                            child.measuredWidth,
                            paddingStart,
                            child.paddingLeft
                        ),
                        LayoutAttributes.dimensionOrDefault(
                            child.measuredHeight,
                            paddingTop,
                            child.paddingTop
                        ),
                        LayoutAttributes.dimensionOrDefault(
                            child.measuredWidth,
                            paddingEnd,
                            child.paddingRight
                        ),
                        LayoutAttributes.dimensionOrDefault(
                            child.measuredHeight,
                            paddingBottom,
                            child.paddingBottom
                        )
                    )
                }
            }
    }
}
