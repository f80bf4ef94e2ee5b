/*
 * Keeps the top and bottom shadows of a subscription screen in step with its scroll position each
 * time it is invoked. The type picks the fragment: any non-zero value reads a
 * SubscriptionNewFragment and zero reads a SubscriptionDiscountFragment. Both branches read
 * scrollY, compare it with flags stored on the fragment and call the matching SwatchSelector only
 * when the top or bottom state flips. They then spring each shadow view's alpha on every call. The
 * flags live on the fragment, so they persist across calls and across separate instances of this
 * updater.
 */
package app.subscription

import androidx.dynamicanimation.animation.DynamicAnimation
import app.drawable.util.ResourceHelpers
import app.sheet.SwatchSelector

/**
 * fromValue and toValue go to select in one order when the view leaves an edge and in the reverse
 * order when it returns. The boolean argument is true when leaving the top and false when leaving
 * the bottom, and the opposite on return.
 */
internal class ScrollShadowUpdater(
    private val fragment: BaseSubscriptionFragment,
    private val topShadowAnimator: SwatchSelector,
    private val fromValue: Int,
    private val toValue: Int,
    private val bottomShadowAnimator: SwatchSelector,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        val scrollY: Int
        val animator = topShadowAnimator
        // The cast relies on type matching the fragment's real class: a non-zero type with any
        // other fragment throws ClassCastException.
        if (type != 0) {
            val subscriptionNewFragment = fragment as SubscriptionNewFragment
            scrollY = subscriptionNewFragment.binding.scrollContainer.scrollY
            val wasAtTop = subscriptionNewFragment.atTop
            // wasAtTop records whether the view was last seen at the top. The animator runs
            // only when that state changes, not on every scroll event.
            if (wasAtTop && scrollY != 0) {
                subscriptionNewFragment.atTop = false
                animator.select(fromValue, toValue, true)
            } else if (!wasAtTop && scrollY == 0) {
                subscriptionNewFragment.atTop = true
                animator.select(toValue, fromValue, false)
            }
            val contentHeight = subscriptionNewFragment.binding.scrollContainer.getChildAt(0).height
            // Example: a container 800 high at scrollY 400 with a child 1200 high gives 1200 >=
            // 1200, so it is at the bottom. Content shorter than the container counts as at the
            // bottom even at scrollY 0.
            val atBottom = subscriptionNewFragment.binding.scrollContainer.height + scrollY >= contentHeight
            val wasAtBottom = subscriptionNewFragment.atBottom
            val bottomAnimator = bottomShadowAnimator
            // wasAtBottom records whether the view was last seen at the bottom, and it toggles
            // only on a change.
            if (wasAtBottom && !atBottom) {
                subscriptionNewFragment.atBottom = false
                bottomAnimator.select(fromValue, toValue, false)
            } else if (!wasAtBottom && atBottom) {
                subscriptionNewFragment.atBottom = true
                bottomAnimator.select(toValue, fromValue, true)
            }
            val view = subscriptionNewFragment.binding.bottomShadow
            // The alpha targets are set on every call, not only on a change: the bottom shadow
            // fades out at the bottom and the top shadow shows once scrollY is non-zero.
            val f = if (atBottom) 0.0f else 1.0f
            ResourceHelpers.springAnimationOf(view, DynamicAnimation.ALPHA).animateToFinalPosition(f)
            val view2 = subscriptionNewFragment.binding.topShadow
            val f2 = if (scrollY != 0) 1.0f else 0.0f
            ResourceHelpers.springAnimationOf(view2, DynamicAnimation.ALPHA).animateToFinalPosition(f2)
        } else {
            // A zero type requires a SubscriptionDiscountFragment, or this cast throws
            // ClassCastException.
            val subscriptionDiscountFragment = fragment as SubscriptionDiscountFragment
            scrollY = subscriptionDiscountFragment.binding.scrollContainer.scrollY
            // The same logic applies here: atTop tracks "at top" and isInitialized
            // tracks "at bottom".
            val wasAtTop = subscriptionDiscountFragment.atTop
            if (wasAtTop && scrollY != 0) {
                subscriptionDiscountFragment.atTop = false
                animator.select(fromValue, toValue, true)
            } else if (!wasAtTop && scrollY == 0) {
                subscriptionDiscountFragment.atTop = true
                animator.select(toValue, fromValue, false)
            }
            val contentHeight = subscriptionDiscountFragment.binding.scrollContainer.getChildAt(0).height
            val atBottom = subscriptionDiscountFragment.binding.scrollContainer.height + scrollY >= contentHeight
            val wasAtBottom = subscriptionDiscountFragment.isInitialized
            val bottomAnimator2 = bottomShadowAnimator
            if (wasAtBottom && !atBottom) {
                subscriptionDiscountFragment.isInitialized = false
                bottomAnimator2.select(fromValue, toValue, false)
            } else if (!wasAtBottom && atBottom) {
                subscriptionDiscountFragment.isInitialized = true
                bottomAnimator2.select(toValue, fromValue, true)
            }
            val view3 = subscriptionDiscountFragment.binding.bottomShadow
            val f3 = if (atBottom) 0.0f else 1.0f
            ResourceHelpers.springAnimationOf(view3, DynamicAnimation.ALPHA).animateToFinalPosition(f3)
            val view4 = subscriptionDiscountFragment.binding.topShadow
            val f4 = if (scrollY != 0) 1.0f else 0.0f
            ResourceHelpers.springAnimationOf(view4, DynamicAnimation.ALPHA).animateToFinalPosition(f4)
        }
    }
}
