/*
 * Plays four back-to-back 140 ms animator phases on a view from a coroutine, then hands the view
 * to the owner fragment. Each phase stays suspended until its continuation is resumed through the
 * listener given it. Cancelling the caller runs the hook attached to the current phase.
 */
package app.subscription

import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class IconAnimationSequence(
        @JvmField val owner: BaseSubscriptionFragment,
        @JvmField val view: View)
{
    suspend fun play() {
        // Each phase passes its own index, 0 to 3, to ScaleAnimatorListener. Run in order, the
        // phases take at least 560 ms.
        suspendCancellableCoroutine<Unit> { c ->
            val animator = ValueAnimator.ofInt(0, 1)
            animator.duration = 140L
            animator.addUpdateListener(ScaleAnimatorListener(view, 0))
            animator.start()
            c.invokeOnCancellation(AnimatorCancelListener(animator))
            animator.addListener(ContinuationAnimatorListener(c))
        }

        suspendCancellableCoroutine<Unit> { c ->
            val animator = ValueAnimator.ofInt(0, 1)
            animator.duration = 140L
            animator.addUpdateListener(ScaleAnimatorListener(view, 1))
            animator.start()
            c.invokeOnCancellation(AnimatorCancelAction(animator))
            animator.addListener(ContinuationAnimatorListener(c))
        }

        suspendCancellableCoroutine<Unit> { c ->
            val animator = ValueAnimator.ofInt(0, 1)
            animator.duration = 140L
            animator.addUpdateListener(ScaleAnimatorListener(view, 2))
            animator.start()
            // AnimatorCancelHandler cancels this animator when the coroutine is cancelled,
            // ignoring the cause.
            c.invokeOnCancellation(AnimatorCancelHandler(animator))
            animator.addListener(ContinuationAnimatorListener(c))
        }

        suspendCancellableCoroutine<Unit> { c ->
            val animator = ValueAnimator.ofInt(0, 1)
            animator.duration = 140L
            animator.addUpdateListener(ScaleAnimatorListener(view, 3))
            animator.start()
            c.invokeOnCancellation(AnimatorCancelHandlerCopy(animator))
            animator.addListener(ContinuationAnimatorListener(c))
        }

        // Reached only after all four phases resume normally, because cancellation throws out of a
        // suspension first.
        owner.scheduleAfterDelay(this.view)
    }
}
