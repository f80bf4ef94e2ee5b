/*
 * Inflates a ViewDiscountPlanButtonBinding via ViewBindingInflater; invoke ignores its argument
 * and always inflates into the parent given to the constructor.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlanButtonBinding

internal class DiscountPlanButtonInflater(private val parent: ViewGroup) :
        (ViewGroup) -> ViewDiscountPlanButtonBinding {
    override fun invoke(it: ViewGroup): ViewDiscountPlanButtonBinding {
        return ViewBindingInflater(ViewDiscountPlanButtonBinding::class.java).inflate(parent)
    }
}
