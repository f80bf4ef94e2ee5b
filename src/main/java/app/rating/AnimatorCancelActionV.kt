/*
 * A failure callback that cancels the held animator and ignores the throwable.
 */
package app.rating

import android.animation.Animator

class AnimatorCancelActionV(private val animator: Animator) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        animator.cancel()
    }
}
