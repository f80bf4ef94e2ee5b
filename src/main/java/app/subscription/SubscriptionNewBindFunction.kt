/*
 * Adapts a ViewBindingFactory for the new subscription layout into a function from Fragment to its
 * binding, as createFragmentBinder expects in SubscriptionNewFragment.
 */
package app.subscription

import androidx.fragment.app.Fragment
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionNewBinding
import fragment.binding.ViewBindingFactory

internal class SubscriptionNewBindFunction(
    private val receiver: ViewBindingFactory<FragmentSubscriptionNewBinding>
) : (Fragment) -> FragmentSubscriptionNewBinding {
    public override fun invoke(fragment: Fragment): FragmentSubscriptionNewBinding = receiver.bind(fragment)
}
