/*
 * Binds a fragment's view through the binding class's static bind(View), looked up by reflection
 * once on first use; requireView throws if the fragment has no view yet.
 */
package fragment.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import animation.lazyNone

class ViewBindingFactory<T : ViewBinding>(private val viewBindingClass: Class<T>) {

    private val bindingMethod = lazyNone {
        viewBindingClass.getMethod("bind", View::class.java)
    }

    fun bind(fragment: Fragment): T {
        // bind() of the binding class returns an instance of T
        @Suppress("UNCHECKED_CAST")
        return bindingMethod.value.invoke(null, fragment.requireView()) as T
    }
}
