package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Makes the binding on first read and keeps it until the host's lifecycle owner (a fragment's
 * view, else the host itself) is destroyed.
 */
class FragmentViewBindingProperty<R : Any, T : ViewBinding>(private val viewBinder: (R) -> T) : ReadOnlyProperty<R, T> {
    private var binding: T? = null

    fun getLifecycleOwner(thisRef: R): LifecycleOwner = if (thisRef is Fragment) thisRef.viewLifecycleOwner else thisRef as LifecycleOwner

    override fun getValue(thisRef: R, property: KProperty<*>): T = binding ?: viewBinder(thisRef).also {
        binding = it
        getLifecycleOwner(thisRef).lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Cleared after onDestroy(View) has run, so the host can still read it there.
            override fun onDestroy(owner: LifecycleOwner) {
                Handler(Looper.getMainLooper()).post { binding = null }
            }
        })
    }
}
