/*
 * One no-argument callback type serving two roles in ChoosePlanFragment, chosen by kind: 0 plays
 * the click feedback when a plan is clicked, and any other value fades the bottom shadow as the
 * page scrolls.
 */
package app.subscription

import androidx.dynamicanimation.animation.DynamicAnimation
import app.drawable.util.ResourceHelpers

internal class ChoosePlanCallback(
    private val owner: ChoosePlanFragment,
    private val kind: Int
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            0 -> owner.tracker.playClick()
            else -> updateBottomShadow()
        }
    }

    private fun updateBottomShadow() {
        // True once the visible bottom edge reaches the content height, e.g. scrollY 600 plus
        // height 400 against a 1000-pixel child; the shadow then springs to alpha 0, and back to 1
        // otherwise.
        val isScrolledToBottom =
            owner.binding.scrollContainer.scrollY + owner.binding.scrollContainer.height >= owner.binding.scrollContainer.getChildAt(0).height
        val view = owner.binding.bottomShadow
        ResourceHelpers.springAnimationOf(view, DynamicAnimation.ALPHA)
            .animateToFinalPosition(if (isScrolledToBottom) 0.0f else 1.0f)
    }
}
