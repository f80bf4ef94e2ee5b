package fragment.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding.FragmentViewBindingProperty

/**
 * Binding of type T for this fragment's view, made on first read and dropped with the view.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingProperty<Fragment, T>(ViewBindingFactory(T::class.java)::bind)
