/*
 * Cancels the wrapped animator when invoked, whatever cause is passed.
 */
package app.subscription.view

import android.animation.Animator

internal class AnimatorCancelHandler(private val animator: Animator) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        animator.cancel()
    }
}
