/*
 * Cancels the wrapped animator on each call and ignores the cause it is given.
 */
package app.rating

import android.animation.Animator

class AnimatorCancelC(private val animator: Animator) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        animator.cancel()
    }
}
