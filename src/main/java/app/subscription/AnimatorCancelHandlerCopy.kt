/*
 * A one-argument callback that cancels its animator, whatever cause arrives.
 */
package app.subscription

import android.animation.Animator

class AnimatorCancelHandlerCopy(private val animator: Animator) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) { animator.cancel() }
}
