/*
 * A callback taking an optional Throwable that cancels the wrapped Animator each time it runs and
 * ignores the Throwable.
 */
package app.subscription

import android.animation.Animator

class AnimatorCancelAction(private val animator: Animator) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        animator.cancel()
    }
}
