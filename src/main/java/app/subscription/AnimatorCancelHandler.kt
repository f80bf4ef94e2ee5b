/*
 * Cancels the wrapped animator when invoked, ignoring the given cause.
 */
package app.subscription

import android.animation.Animator

class AnimatorCancelHandler(private val animator: Animator) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) { animator.cancel() }
}
