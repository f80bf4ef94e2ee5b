package app.subscription

import androidx.fragment.app.Fragment
import fragment.binding.ViewBindingFactory

/**
 * Adapts the binding factory into the fragment-to-binding function that createFragmentBinder
 * takes.
 */
class FragmentBindingFunction(private val receiver: ViewBindingFactory) : Function1<Fragment, Any> {
    override fun invoke(fragment: Fragment): Any { return this.receiver.bind(fragment) }
}
