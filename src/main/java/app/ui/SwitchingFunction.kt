/*
 * Routes a single value to one of several UI updates, chosen by an integer kind. Kinds 9, 12 and
 * 13 feed an animated number into an animator's property. Kind 10 sets the purchase button label.
 * Kind 14 applies a top padding, and kind 15 animates the content height when keyboard visibility
 * changes. Kind 15 shares AnimatorHolder.animator, so each keyboard change cancels the height
 * animation already running.
 */
package app.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.animation.AnimatorUpdateHandler
import app.animation2.ActivityViewHolder
import app.animation2.AnimatorHolder
import app.animation2.KeyboardVisibilityChanged
import app.subscription.SubscriptionFragment
import app.subscription.view.TitleSpringAnimator
import app.subscription2.ButtonAnimator
import app.subscription2.SurfaceSpringAnimator
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import zenvetec.mirror.pro.R

/**
 * Function object whose behaviour is chosen by [getKind]; [target] holds the captured value
 * used by the selected branch. Each kind reads a different argument type; a cast fails with
 * ClassCastException if a caller passes the wrong type.
 */
class SwitchingFunction(@JvmField val target: Any?, @JvmField val getKind: Int) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // Any kind not listed here, such as 11, matches no branch and the call does nothing.
        when (getKind) {
            9 -> (target as TitleSpringAnimator).currentY = (o as Number).toFloat()
            10 -> {
                val offering = o as ProductOffering
                val fragment = target as SubscriptionFragment
                // Only subscription products get the subscription label; every other product type
                // gets the forever label.
                fragment.binding.purchaseButton.text = if (offering.product is Product.Subscription) {
                    fragment.getString(R.string.subscription_button)
                } else {
                    fragment.getString(R.string.subscription_button_forever)
                }
            }
            12 -> (target as SurfaceSpringAnimator).progress = (o as Number).toFloat()
            13 -> (target as ButtonAnimator).progress = (o as Number).toFloat()
            14 -> {
                val view = target as View
                // The offset becomes the top padding, so repeated calls do not add up.
                view.setPadding(view.paddingLeft, (o as Number).toInt(), view.paddingRight, view.paddingBottom)
            }
            15 -> {
                val change = o as KeyboardVisibilityChanged
                val view = (target as ActivityViewHolder).contentView
                // The height is first pinned to the pre-resize value so the animation starts from
                // the old size instead of jumping to the new one.
                view.layoutParams = view.layoutParams.apply { height = change.contentHeightBeforeResize }
                AnimatorHolder.animator.cancel()
                // For example, 1800 to 1200 shrinks the view by 600 px over 300 ms with
                // ease-in-out timing.
                val animator = ValueAnimator.ofInt(change.contentHeightBeforeResize, change.contentHeight)
                animator.interpolator = FastOutSlowInInterpolator()
                animator.duration = 300L
                // The animator is stored before it starts, so the next keyboard change can cancel
                // it.
                AnimatorHolder.animator = animator
                animator.addUpdateListener(AnimatorUpdateHandler(view, 4))
                animator.start()
            }
        }
    }
}
