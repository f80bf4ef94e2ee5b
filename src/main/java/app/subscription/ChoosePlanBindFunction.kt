/*
 * Adapts a ViewBindingFactory for the choose-plan layout into a plain function from Fragment to
 * its binding, the shape createFragmentBinder takes in ChoosePlanFragment.
 */
package app.subscription

import androidx.fragment.app.Fragment
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionChoosePlanBinding
import fragment.binding.ViewBindingFactory

internal class ChoosePlanBindFunction(
    private val receiver: ViewBindingFactory<FragmentSubscriptionChoosePlanBinding>
) : (Fragment) -> FragmentSubscriptionChoosePlanBinding {
    public override fun invoke(fragment: Fragment): FragmentSubscriptionChoosePlanBinding = receiver.bind(fragment)
}
