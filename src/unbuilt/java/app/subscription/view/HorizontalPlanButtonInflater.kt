/*
 * Inflates a ViewHorizontalPlanButtonBinding with ViewBindingInflater into the parent captured at
 * construction; the ViewGroup argument of invoke plays no part.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewHorizontalPlanButtonBinding

internal class HorizontalPlanButtonInflater(private val parent: ViewGroup) :
        (ViewGroup) -> ViewHorizontalPlanButtonBinding {
    override fun invoke(it: ViewGroup): ViewHorizontalPlanButtonBinding {
        return ViewBindingInflater(ViewHorizontalPlanButtonBinding::class.java).inflate(parent)
    }
}
