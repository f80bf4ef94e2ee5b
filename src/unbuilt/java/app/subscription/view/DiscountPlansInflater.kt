/*
 * Builds a ViewDiscountPlansBinding through ViewBindingInflater, using the constructor's parent;
 * the ViewGroup passed to invoke is not used.
 */
package app.subscription.view

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewDiscountPlansBinding

internal class DiscountPlansInflater(private val parent: ViewGroup) :
        (ViewGroup) -> ViewDiscountPlansBinding {
    override fun invoke(it: ViewGroup): ViewDiscountPlansBinding {
        return ViewBindingInflater(ViewDiscountPlansBinding::class.java).inflate(parent)
    }
}
