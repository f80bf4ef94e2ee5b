package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.inSpans
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import zenvetec.mirror.pro.R

/**
 * Row of the three plans of a subscription screen: period and price of each offering, the regular
 * price struck through when a discounted one is shown, and the discount percent on the selected
 * plan. The middle plan, the one the saving is computed for, starts selected. Tapping a plan selects
 * it and reports it.
 */
open class PlansView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var selectedPlanIndex = 1
        private set
    private var offerings: List<ProductOffering> = emptyList()
    private var onPlanSelected: ((ProductOffering) -> Unit)? = null
    private var onPlanClicked: (() -> Unit)? = null

    fun setOnPlanSelectedListener(listener: (ProductOffering) -> Unit) {
        onPlanSelected = listener
    }

    fun setOnPlanClickedListener(listener: () -> Unit) {
        onPlanClicked = listener
    }

    /** Offerings with the saving of the best plan in percent (0 shows none). */
    fun setOfferings(discount: Int, offerings: List<ProductOffering>) = bind(offerings, null, discount)

    /** Discounted offerings, each shown with the regular price it replaces. */
    fun setOfferings(regularOfferings: List<ProductOffering>, offerings: List<ProductOffering>) = bind(offerings, regularOfferings, 0)

    fun bindOfferings(discount: Int, offerings: List<ProductOffering>) = setOfferings(discount, offerings)

    fun bindOfferings(regularOfferings: List<ProductOffering>, offerings: List<ProductOffering>) = setOfferings(regularOfferings, offerings)

    private fun bind(offerings: List<ProductOffering>, regularOfferings: List<ProductOffering>?, discount: Int) {
        this.offerings = offerings
        removeAllViews()
        offerings.forEachIndexed { index, offering ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.subscription_plan_background)
                text = SpannableStringBuilder(offering.periodFormatted).append('\n').apply {
                    regularOfferings?.getOrNull(index)?.let { inSpans(StrikethroughSpan()) { append(it.price) }.append(' ') }
                    append(offering.price)
                    if (discount > 0 && index == 1) append("\n-$discount%")
                }
                setOnClickListener {
                    selectPlan(index)
                    onPlanClicked?.invoke()
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectPlan(selectedPlanIndex.coerceAtMost(offerings.size - 1).coerceAtLeast(0))
    }

    fun selectPlan(index: Int) {
        if (index !in offerings.indices) return
        selectedPlanIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        onPlanSelected?.invoke(offerings[index])
    }
}
