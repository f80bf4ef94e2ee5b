package app.sheet

import androidx.lifecycle.LifecycleOwner
import animation.ViewAnimator
import kotlin.jvm.internal.Lambda
import lifecycle.observeEvents

/**
 * Kind 0 cancels the animator at once. Other kinds postpone that cancel until the owner is
 * destroyed.
 */
internal class LifecycleObserverLambda(val callback: ViewAnimator, val arg: Int) : Lambda<Unit>(1), (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        when (arg) {
            0 -> callback.cancel()
            // Any other kind registers a kind-0 instance on the owner's lifecycle.
            else -> owner.lifecycle.observeEvents(onDestroy = LifecycleObserverLambda(callback, 0))
        }
    }
}
