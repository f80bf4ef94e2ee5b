package app.subscription

import androidx.dynamicanimation.animation.DynamicAnimation
import app.drawable.util.ResourceHelpers
import app.sheet.SwatchSelector

/**
 * Updates the top and bottom shadows on scroll. Type 0 expects a SubscriptionDiscountFragment; any
 * other type expects a SubscriptionNewFragment.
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
        if (type != 0) {
            val subscriptionNewFragment = fragment as SubscriptionNewFragment
            scrollY = subscriptionNewFragment.binding.scrollView.scrollY
            val pricesReady = subscriptionNewFragment.pricesReady
            // pricesReady records whether the view was last seen at the top. The animator runs
            // only when that state changes, not on every scroll event.
            if (pricesReady && scrollY != 0) {
                subscriptionNewFragment.pricesReady = false
                animator.select(fromValue, toValue, true)
            } else if (!pricesReady && scrollY == 0) {
                subscriptionNewFragment.pricesReady = true
                animator.select(toValue, fromValue, false)
            }
            val contentHeight = subscriptionNewFragment.binding.scrollView.getChildAt(0).height
            // For example, a viewport of 800 with scrollY 400 and content of 1200 counts as at the
            // bottom.
            val atBottom = subscriptionNewFragment.binding.scrollView.height + scrollY >= contentHeight
            val priceLoaded = subscriptionNewFragment.priceLoaded
            val bottomAnimator = bottomShadowAnimator
            // priceLoaded records whether the view was last seen at the bottom, and it toggles
            // only on a change.
            if (priceLoaded && !atBottom) {
                subscriptionNewFragment.priceLoaded = false
                bottomAnimator.select(fromValue, toValue, false)
            } else if (!priceLoaded && atBottom) {
                subscriptionNewFragment.priceLoaded = true
                bottomAnimator.select(toValue, fromValue, true)
            }
            val view = subscriptionNewFragment.binding.bottomShadow
            val f = if (atBottom) 0.0f else 1.0f
            // The bottom shadow fades out at the bottom. The top shadow shows once scrolled away
            // from the top.
            ResourceHelpers.springFor(view, DynamicAnimation.ALPHA).value = f
            val view2 = subscriptionNewFragment.binding.topShadow
            val f2 = if (scrollY != 0) 1.0f else 0.0f
            ResourceHelpers.springFor(view2, DynamicAnimation.ALPHA).value = f2
        } else {
            val subscriptionDiscountFragment = fragment as SubscriptionDiscountFragment
            scrollY = subscriptionDiscountFragment.binding.scrollView.scrollY
            // The same logic applies here: defaultSelection tracks "at top" and offeringsLoaded
            // tracks "at bottom".
            val offeringsLoaded = subscriptionDiscountFragment.defaultSelection
            if (offeringsLoaded && scrollY != 0) {
                subscriptionDiscountFragment.defaultSelection = false
                animator.select(fromValue, toValue, true)
            } else if (!offeringsLoaded && scrollY == 0) {
                subscriptionDiscountFragment.defaultSelection = true
                animator.select(toValue, fromValue, false)
            }
            val contentHeight = subscriptionDiscountFragment.binding.scrollView.getChildAt(0).height
            val atBottom = subscriptionDiscountFragment.binding.scrollView.height + scrollY >= contentHeight
            val offeringsLoaded2 = subscriptionDiscountFragment.offeringsLoaded
            val bottomAnimator2 = bottomShadowAnimator
            if (offeringsLoaded2 && !atBottom) {
                subscriptionDiscountFragment.offeringsLoaded = false
                bottomAnimator2.select(fromValue, toValue, false)
            } else if (!offeringsLoaded2 && atBottom) {
                subscriptionDiscountFragment.offeringsLoaded = true
                bottomAnimator2.select(toValue, fromValue, true)
            }
            val view3 = subscriptionDiscountFragment.binding.bottomShadow
            val f3 = if (atBottom) 0.0f else 1.0f
            ResourceHelpers.springFor(view3, DynamicAnimation.ALPHA).value = f3
            val view4 = subscriptionDiscountFragment.binding.topShadow
            val f4 = if (scrollY != 0) 1.0f else 0.0f
            ResourceHelpers.springFor(view4, DynamicAnimation.ALPHA).value = f4
        }
    }
}
