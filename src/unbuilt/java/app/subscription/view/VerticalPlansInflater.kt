/*
 * Inflates a ViewVerticalPlansBinding with ViewBindingInflater into the group given at
 * construction; the ViewGroup passed to invoke goes unused.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewVerticalPlansBinding

internal class VerticalPlansInflater(
    private val group: ViewGroup
) : (ViewGroup) -> ViewVerticalPlansBinding {
    override fun invoke(it: ViewGroup): ViewVerticalPlansBinding {
        return ViewBindingInflater(ViewVerticalPlansBinding::class.java).inflate(group)
    }
}
