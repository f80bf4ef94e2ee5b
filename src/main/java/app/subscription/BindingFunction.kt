package app.subscription

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionDiscountBinding
import fragment.binding.ViewBindingFactory

/**
 * Adapts ViewBindingFactory.bind to the function type that createFragmentBinder takes.
 */
class BindingFunction(private val receiver: ViewBindingFactory<FragmentSubscriptionDiscountBinding>) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return receiver.bind(fragment)
    }
}
