/*
 * A centered text view that shows one chosen plan, marked selected from the start like the chosen
 * child of PlansView.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import zenvetec.mirror.pro.R

/**
 * The one chosen plan: its period and price. onPlanSelectedListener shows an offering.
 */
class PlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Shaped like a PlansView selection listener; each call replaces the text with the period
     * above the price.
     */
    val onPlanSelectedListener: (ProductOffering) -> Unit = { text = "${it.periodFormatted}\n${it.price}" }

    init {
        gravity = Gravity.CENTER
        isSelected = true
        setBackgroundResource(R.drawable.subscription_plan_background)
    }
}
