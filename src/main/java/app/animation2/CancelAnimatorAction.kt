/*
 * Stops the shared AnimatorHolder animator and detaches every update listener from it.
 */
package app.animation2

object CancelAnimatorAction : () -> Unit {

    override fun invoke() {
        val animator = AnimatorHolder.animator
        animator.cancel()
        animator.removeAllUpdateListeners()
    }
}
