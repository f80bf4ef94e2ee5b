/*
 * A PlansView stacked vertically; all plan logic comes from PlansView.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

/**
 * The plans stacked one above the other.
 */
class VerticalPlansView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PlansView(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /**
     * Forwards to setOfferings; e.g. discount 20 adds a -20% line under the plan at index 1.
     */
    fun showOfferings(discount: Int, offerings: List<ProductOffering>) = setOfferings(discount, offerings)
}
