/*
 * Builds the discount subscription screen: a scrollable container holding a vertical column with
 * the discount title, a remaining-time line and feature rows. bindListener must run before
 * createView, because createView hands the stored listener to the root only once. onPageChanged
 * and onPlansChanged reach the ScrollPaddingUpdater and the feature container only after
 * createView has made them, and they do nothing before that. updateExpiryText writes the remaining
 * time, then posts a DiscountRevealRunnable one minute later if the column is attached, or
 * otherwise registers a DiscountAttachListener.
 */
package app.subscription.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import animation.addFeatureRows
import animation.bindFeatures
import app.drawable.util.createDefaultTypeface
import app.size.LineWidth
import app.subscription2.PlanSelectionListener
import app.subscription2.PlansListener
import app.subscription2.ViewPaddingUpdater
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeDiscountBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2
import com.zenrolio.foundation.android.userinteraction.subscription.model.featureCount
import zenvetec.mirror.pro.R
import java.util.concurrent.TimeUnit

class DiscountSubscriptionView : SubscriptionViewFactory, ViewPaddingUpdater, PlansListener {

    private var scrollListener: ScrollPaddingUpdater? = null
    private var scrollObserver: PlanSelectionListener? = null
    private var featuresContainer: LinearLayout? = null

    override fun bindListener(listener: PlanSelectionListener) {
        scrollObserver = listener
    }

    override fun onPageChanged(scrollPosition: Int) {
        scrollListener?.invoke(scrollPosition)
    }

    override fun onPlansChanged(list: List<*>) {
        featuresContainer?.bindFeatures(list)
    }

    override fun createView(context: Context, parent: FrameLayout, config: SubscriptionConfig2): View {
        // Any config whose type is not a Discount makes this cast throw ClassCastException.
        val discount = config.type as SubscriptionType2.Discount
        val inflater = LayoutInflater.from(context)
        val binding = IncludeContentScrollableBinding.bind(
            inflater.inflate(R.layout.include_content_scrollable, parent, false)
        )

        binding.root.setScrollObserver(scrollObserver)
        // The background image is set only when the discount provides one.
        discount.backgroundImageResId?.also(binding.root::setBackgroundImageResId)
        scrollListener = ScrollPaddingUpdater(binding, 0)

        val discountView = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            val discountBinding = IncludeDiscountBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.include_discount, this, false).also {
                    addView(it)
                }
            ).apply {
                titleText.typeface = createDefaultTypeface(context, LineWidth.THICK)
                titleText.text = context.getString(R.string.subscription_discount_title_text, discount.title)
            }
            updateExpiryText(this, discount, discountBinding)

            // The returned container is kept so that onPlansChanged can later rebind its features.
            featuresContainer = addFeatureRows(
                discount.features.featureCount(),
                config.darkTheme
            )
        }

        binding.contentContainer.addView(discountView)
        return binding.root
    }

    companion object {
        fun updateExpiryText(
            group: ViewGroup,
            discount: SubscriptionType2.Discount,
            binding: IncludeDiscountBinding
        ) {
            // For example, an expiry 1 day 3 hours 5 minutes ahead gives 97,500,000 ms. That is 1
            // day, 27 total hours rem 24 giving 3, and 1625 total minutes rem 60 giving 5, so the
            // plural days text receives 1, 3 and 5.
            val timeDiff = discount.expiresAt.time - System.currentTimeMillis()
            // An expiry now or in the past shows zero hours and zero minutes.
            binding.expiryText.text = if (timeDiff <= 0) {
                group.context.getString(R.string.subscription_discount_expires, 0, 0)
            } else {
                val days = TimeUnit.MILLISECONDS.toDays(timeDiff)
                val hours = TimeUnit.MILLISECONDS.toHours(timeDiff).rem(24).toInt()
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff).rem(60).toInt()
                // Under one day the days count is left out, and only hours and minutes are shown.
                if (days > 0) {
                    group.resources.getQuantityString(
                        R.plurals.subscription_discount_expires_days,
                        days.toInt(),
                        days,
                        hours,
                        minutes
                    )
                } else {
                    group.context.getString(R.string.subscription_discount_expires, hours, minutes)
                }
            }
            // A view has a handler only while it is attached, so a detached column waits for
            // attachment through a listener instead of posting.
            if (ViewCompat.isAttachedToWindow(group)) {
                group.handler.postDelayed(
                    DiscountRevealRunnable(group, discount, binding),
                    TimeUnit.MINUTES.toMillis(1)
                )
            } else {
                group.addOnAttachStateChangeListener(
                    DiscountAttachListener(group, group, discount, binding)
                )
            }
        }
    }
}
