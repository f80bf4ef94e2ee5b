package app.subscription2

import android.view.ViewGroup
import app.ui.binding.ViewBindingInflater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPriceButtonBinding

// binds the price button layout of the captured group, whatever view is passed in
class PriceButtonInflater(private val group: ViewGroup) : (ViewGroup) -> ViewPriceButtonBinding {

    /**
     * Each call creates a new ViewBindingInflater.
     */
    override fun invoke(view: ViewGroup): ViewPriceButtonBinding =
        ViewBindingInflater(ViewPriceButtonBinding::class.java).inflate(group)
}
