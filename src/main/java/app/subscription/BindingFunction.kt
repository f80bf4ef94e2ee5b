/*
 * Wraps a ViewBindingFactory as a function from Fragment to FragmentSubscriptionDiscountBinding.
 * The fragment's binder delegate can then obtain the binding by passing the fragment to
 * receiver.bind.
 */
package app.subscription

import androidx.fragment.app.Fragment
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionDiscountBinding
import fragment.binding.ViewBindingFactory

class BindingFunction(private val receiver: ViewBindingFactory<FragmentSubscriptionDiscountBinding>) : (Fragment) -> FragmentSubscriptionDiscountBinding {
    override fun invoke(fragment: Fragment): FragmentSubscriptionDiscountBinding {
        return receiver.bind(fragment)
    }
}
