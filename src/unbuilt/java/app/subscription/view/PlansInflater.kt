/*
 * Inflates a ViewPlansBinding via ViewBindingInflater into the stored parent; invoke disregards
 * the ViewGroup it receives.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlansBinding

internal class PlansInflater(private val parent: ViewGroup) : (ViewGroup) -> ViewPlansBinding {
    override fun invoke(it: ViewGroup): ViewPlansBinding {
        return ViewBindingInflater(ViewPlansBinding::class.java).inflate(parent)
    }
}
