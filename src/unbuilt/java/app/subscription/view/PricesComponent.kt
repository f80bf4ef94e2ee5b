/*
 * Picks localized period titles for subscription offers and drives price animations. periodTitle
 * reads its context from binding, so it needs a binding first. animatePrices runs its steps one
 * after another and then calls startPulseAnimation, which schedules another pulse run five seconds
 * later; that run ends the same way, so the pulse repeats while a lifecycle scope keeps it going.
 */
package app.subscription.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.rating.PriceAnimationUpdate
import app.subscription2.OfferIndex
import app.subscription2.OneTime
import app.subscription2.PromotionBadge
import app.subscription2.Recurring
import app.subscription2.SurfaceSpringAnimator
import app.subscription2.UiState
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding
import com.zenrolio.foundation.android.userinteraction.subscription.view.PromoLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import zenvetec.mirror.pro.R

internal class PricesComponent {

    var isPopulated = false
    var viewFactory: (() -> View)? = null
    var onUpdate: ((SurfaceSpringAnimator) -> Unit)? = null
    var model: SurfaceSpringAnimator? = null
    var binding: ComponentPricesBinding? = null

    val context: Context
        get() = binding?.root?.context ?: throw IllegalStateException("Component is not attached")

    var isAttached = false

    fun periodTitle(state: UiState, index: OfferIndex): String {
        val context = this.context
        // OfferIndex ordinals 0, 1 and 2 map to the state's first, second and third product; no
        // other ordinal is handled.
        val product = when (index.ordinal) {
            0 -> state.first
            1 -> state.second
            2 -> state.third
            else -> throw NoWhenBranchMatchedException()
        }
        // One-time products always get the forever string; recurring ones are titled by their
        // period's ordinal.
        return when (val type = product.type) {
            is OneTime -> context.getString(R.string.subscription_plan_forever)
            is Recurring -> {
                val period = type.period
                when (period.ordinal) {
                    0 -> context.getString(R.string.subscription_weekly)
                    // Ordinal 1 uses the months plural, with period.months as both quantity and
                    // argument, when showPeriodAsCount is set, and the monthly string otherwise.
                    1 -> if (state.showPeriodAsCount) {
                        context.resources.getQuantityString(R.plurals.subscription_months, period.months, period.months)
                    } else {
                        context.getString(R.string.subscription_monthly)
                    }
                    // Ordinals 2 and 3 use the months plural regardless of showPeriodAsCount.
                    2, 3 -> context.resources.getQuantityString(R.plurals.subscription_months, period.months, period.months)
                    // Ordinal 4 formats the year string with a fixed 1 rather than period.months.
                    4 -> if (state.showPeriodAsCount) {
                        context.getString(R.string.subscription_year, 1)
                    } else {
                        context.getString(R.string.subscription_annual)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @JvmStatic
        suspend fun animatePrices(
            steps: List<Pair<Float, Float>>,
            component: PricesComponent,
            pulseView: View,
            animatedView: View
        ) {
            for ((from, to) in steps) {
                val animator = ValueAnimator.ofInt(0, 1).apply {
                    duration = 140
                    // PriceAnimationUpdate gets the step's start and delta: the step 0.95 to 1.06
                    // passes 0.95 and 0.11.
                    addUpdateListener(
                        PriceAnimationUpdate(
                            animatedView,
                            from,
                            to - from,
                            1
                        )
                    )
                    start()
                }

                // Suspends until the continuation handed to AnimationEndListener resumes, so steps
                // never overlap; cancelling the coroutine cancels the running animator.
                suspendCancellableCoroutine<Unit> {
                    it.invokeOnCancellation(AnimatorCancelHandler(animator))
                    animator.addListener(AnimationEndListener(it))
                }
            }
            component.startPulseAnimation(pulseView)
        }

        @JvmStatic
        fun bindPromoLabel(label: PromoLabel, promoLabel: PromotionBadge?) {
            // The label is shown and styled only for a non-null badge; null hides it and leaves
            // its style untouched.
            label.isVisible = promoLabel != null
            promoLabel?.let(label::setStyle)
        }
    }

    fun startPulseAnimation(view: View) {
        // zipWithNext yields four 140 ms steps, 1→0.95, 0.95→1.06, 1.06→0.93 and 0.93→1, about 560
        // ms in all.
        val pulse = listOf(1f, 0.95f, 1.06f, 0.93f, 1f).zipWithNext()
        view.postDelayed(5_000) {
            // With no lifecycle owner at that moment, nothing launches and the repeating pulse
            // ends; otherwise the lifecycle scope cancels it.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                animatePrices(pulse, this@PricesComponent, view, view)
            }
        }
    }
}
