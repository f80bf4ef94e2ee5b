/*
 * Produces a ViewPlanButtonBinding through ViewBindingInflater, always inflating into the
 * constructor's parent rather than the invoke argument.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonBinding

internal class PlanButtonInflater(private val parent: ViewGroup) : (ViewGroup) -> ViewPlanButtonBinding {
    override fun invoke(it: ViewGroup): ViewPlanButtonBinding {
        return ViewBindingInflater(ViewPlanButtonBinding::class.java).inflate(parent)
    }
}
