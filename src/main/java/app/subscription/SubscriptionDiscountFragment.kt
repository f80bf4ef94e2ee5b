/*
 * Shows a discounted subscription offer configured by SubscriptionConfig. onViewCreated wires plan
 * selection, the purchase, close and skip buttons, fills the texts, inflates the feature rows,
 * sets up scroll-driven bar colours, starts the expiry countdown and registers one ResultListener
 * for offerings and one for the selected product. Offerings arriving through the first listener
 * replace both lists, pick an initial product and bind the plan list. updateSelectedProduct then
 * refills the feature rows for the chosen product. The countdown reposts once a minute on a
 * main-thread Handler, which is cleared in onDestroyView.
 */
package app.subscription

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import animation.createFragmentBinder
import animation.createAppNameLabel
import animation.resolveColor
import app.drawable.util.ResourceHelpers
import app.haptics.HapticFeedbackManager
import app.sheet.SwatchSelector
import app.util.CommonHelpers
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionDiscountBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import fragment.binding.ViewBindingFactory
import zenvetec.mirror.pro.R
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

class SubscriptionDiscountFragment :
    BaseSubscriptionFragment(R.layout.fragment_subscription_discount) {

    val binding: FragmentSubscriptionDiscountBinding by createFragmentBinder(
        BindingFunction(ViewBindingFactory(FragmentSubscriptionDiscountBinding::class.java))
    )

    var offerings: List<ProductOffering> = listOf()

    /**
     * Starts as the same empty list as offerings, and ResultListener replaces both when offerings
     * arrive.
     */
    var discountOfferings: List<ProductOffering> = offerings

    var atTop = true
    var isInitialized = false
    private val hapticHelper = HapticFeedbackManager()
    private var selectedProduct: Product? = null
    /**
     * Bound to the main looper so countdown posts run on the UI thread; onDestroyView clears it.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())

    var config: SubscriptionConfig by ResourceHelpers.fragmentBinding(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseSubscriptionFragment>.onViewCreated(view, savedInstanceState)

        hapticHelper.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)

        binding.plans.setOnPlanSelectedListener {
            // Only a pick made in the plan list sets isInitialized; the automatic selection made
            // when offerings arrive leaves it unchanged.
            isInitialized = true
            updateSelectedProduct(it.product)
        }

        binding.purchaseButton.apply {
            setOnClickListener {
                hapticHelper.playClick()
                // selectedProduct stays null until a plan is picked or offerings arrive, and it is
                // passed on as it is.
                requestPurchase(selectedProduct)
            }
            scheduleAfterDelay(binding.purchaseButton)
        }

        updateCountdown()

        binding.toolbar.setNavigationOnClickListener { requestClose(config) }

        // Sixteen dp converted to pixels, passed as each of HitAreaExpander's four size arguments.
        val dp16 = CommonHelpers.dpToPixelSize(1, 16f)

        binding.skipButton.apply {
            isVisible = config.showSkipButton
            viewTreeObserver.addOnGlobalLayoutListener(
                HitAreaExpander(
                    this,
                    binding.skipButton,
                    dp16,
                    dp16,
                    dp16,
                    dp16
                )
            )
            setOnClickListener { requestClose(config) }
        }

        binding.titleText.text =
            getString(R.string.subscription_discount_title_text, config.discountConfig?.discountRate)

        binding.infoText.text = createAppNameLabel(requireContext(), config)

        // subtitle is a string resource id, and without one the subtitle view is hidden.
        config.subtitle?.let {
            binding.subtitleText.isVisible = true
            binding.subtitleText.text = getString(it)
        } ?: run { binding.subtitleText.isVisible = false }


        val inflater = LayoutInflater.from(requireContext())
        // The row count comes from the first promotionItems entry, and first throws
        // NoSuchElementException on an empty map. Rows are inflated only here, so no entry's list
        // may be longer than this count, or updateSelectedProduct reaches a missing child.
        val featuresCount = config.promotionItems.entries.first().value.count()
        for (index in IntRange(0, featuresCount - 1)) {
            inflater.inflate(R.layout.item_subscription_new_feature, binding.featuresList, true)
        }

        val surfaceColor = requireActivity().resolveColor(R.attr.colorSurface)
        val tintColor = requireActivity().resolveColor(R.attr.subscriptionToolbarTintColor)
        // The toolbar and the bottom bar change colour as the content scrolls away from the top
        // and the bottom.
        val topShadowsUpdater = SwatchSelector(this) { color: Any? -> binding.toolbar.setBackgroundColor((color as Number).toInt()) }
        val bottomShadowsUpdater = SwatchSelector(this) { color: Any? -> binding.bottomBar.setBackgroundColor((color as Number).toInt()) }
        binding.scrollContainer.setScrollChanged(
            ScrollShadowUpdater(this, topShadowsUpdater, surfaceColor, tintColor, bottomShadowsUpdater, 0)
        )

        // After the first layout, content taller than the screen tints the navigation bar;
        // content that fits hides the bottom shadow.
        binding.scrollContainer.doOnLayout {
            // Child 0 taller than the container means the content scrolls.
            if (binding.scrollContainer.height < binding.scrollContainer.getChildAt(0).height) {
                requireActivity().window.navigationBarColor = tintColor
            } else {
                binding.bottomShadow.alpha = 0f
            }
        }

        // Type 0 reads the offerings bundle and type 1 reads the selected product.
        setFragmentResultListener(RC_PRODUCT_OFFERINGS_KEY, ResultListener(0, this))
        setFragmentResultListener(RC_SELECTED_PRODUCT_KEY, ResultListener(1, this))
    }

    fun updateSelectedProduct(product: Product?) {
        selectedProduct = product

        // Offerings are matched by product class rather than by equality, so the first offering of
        // the same class is highlighted. A null product matches none and looks up the null key,
        // which orEmpty turns into no rows when that key is absent.
        val highlightedProduct = offerings.find { product?.javaClass == it.product.javaClass }?.product
        val featuredItems = config.promotionItems[highlightedProduct].orEmpty()

        // Only as many rows as there are items are refilled, and any rows beyond that keep their
        // previous contents.
        for (index in featuredItems.indices) {
            val view = binding.featuresList.getChildAt(index)
            val item = featuredItems[index]
            view.findViewById<ImageView>(R.id.image).setImageResource(item.image)
            view.findViewById<TextView>(R.id.title).setText(item.title)
            view.findViewById<TextView>(R.id.subtitle).setText(item.subtitle)
        }
    }

    override fun onDestroyView() {
        // Removing every pending post stops a countdown tick from running after the views are
        // gone.
        countdownHandler.removeCallbacksAndMessages(null)
        super<BaseSubscriptionFragment>.onDestroyView()
    }

    fun updateCountdown() {
        // When discountConfig or its expirationDate is null, the timer text is left as it is and
        // nothing is scheduled.
        val expirationDate = config.discountConfig?.expirationDate ?: return
        val remainingTimeMillis = expirationDate.time - System.currentTimeMillis()

        // An expired offer shows zero hours and minutes and returns before scheduling, so no
        // further ticks are posted.
        if (remainingTimeMillis <= 0) {
            binding.timerText.text = getString(R.string.subscription_discount_expires, 0, 0)
            return
        }

        // For example, 90,061,000 ms left gives toDays 1, toHours 25 % 24 = 1 and toMinutes 1501 %
        // 60 = 1, which reads as one day, one hour and one minute.
        val days = TimeUnit.MILLISECONDS.toDays(remainingTimeMillis).toInt()
        val hours = (TimeUnit.MILLISECONDS.toHours(remainingTimeMillis) % 24).toInt()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis) % 60

        // days picks the plural form and is also the first format argument. With less than a day
        // left, the plain string shows only hours and minutes.
        binding.timerText.text = if (days > 0) resources.getQuantityString(
            R.plurals.subscription_discount_expires_days, days, days, hours, minutes
        ) else getString(R.string.subscription_discount_expires, hours, minutes)

        // Refresh the countdown once a minute.
        val updateTask = FragmentUpdateRunnable(this)
        // Clearing first keeps at most one pending tick, even when updateCountdown runs again
        // before the minute is up.
        countdownHandler.removeCallbacksAndMessages(null)
        countdownHandler.postDelayed(updateTask, 1.minutes.inWholeMilliseconds)
    }

    companion object {
        /**
         * These are the request keys the fragment listens on, registered with ResultListener types
         * 1 and 0.
         */
        const val RC_SELECTED_PRODUCT_KEY = "RC_PRODUCT_SELECTED"
        const val RC_PRODUCT_OFFERINGS_KEY = "RC_PRICES_READY"
    }
}
