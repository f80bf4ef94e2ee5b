/*
 * Turns a ViewBindingFactory for any binding type into a function from Fragment to ViewBinding by
 * calling its bind method.
 */
package app.subscription

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import fragment.binding.ViewBindingFactory

internal class FragmentBindFunction(
    private val receiver: ViewBindingFactory<out ViewBinding>
) : (Fragment) -> ViewBinding {
    public override fun invoke(fragment: Fragment): ViewBinding = receiver.bind(fragment)
}
