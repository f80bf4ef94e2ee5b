/*
 * Adapts a ViewBindingFactory into a function from a Fragment to its binding by delegating to
 * bind.
 */
package app.subscription

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import fragment.binding.ViewBindingFactory

class FragmentBindingFunction<T : ViewBinding>(private val receiver: ViewBindingFactory<T>) : (Fragment) -> T {
    override fun invoke(fragment: Fragment): T = receiver.bind(fragment)
}
