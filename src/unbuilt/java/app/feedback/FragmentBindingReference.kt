/*
 * Adapts receiver.a to a function type that takes a Fragment.
 */
package app.feedback

import androidx.fragment.app.Fragment

class FragmentBindingReference(private val receiver: h5.a_2): (Fragment) -> Any? {

    override fun invoke(p1: Fragment): Any? {
        return receiver.a(p1)
    }
}
