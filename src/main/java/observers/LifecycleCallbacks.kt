package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs the callback once, the first time the lifecycle is resumed; it gets the owner. */
fun addLifecycleCallback(lifecycle: Lifecycle, callback: (Any?) -> Any?) = lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        callback(owner)
    }
})
