/*
 * Shows a win-back subscription offer. onViewCreated configures feedback from config, fills the
 * features carousel, wires plan selection to bindProduct, the purchase button to requestPurchase
 * and the toolbar to requestClose, then listens for the RC_PRICES_READY result. bindProduct stores
 * the chosen product, finds its offering in offerings, builds two styled texts and shows the trial
 * row only when there is a trial. Both texts are built the same way: the whole string gets a
 * heavy-weight typeface and only the formatted number also gets the primary color. The number
 * format comes from the process-wide LocaleFormatCache, which both texts share and reuse.
 */
package app.subscription

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import animation.createFragmentBinder
import animation.createAppNameLabel
import animation.resolveAttribute
import animation.resolveAttributeValue
import app.abtest.LocaleFormatCache
import app.drawable.util.ResourceHelpers
import app.haptics.HapticFeedbackManager
import app.size.LineWidth
import app.subscription2.FeaturesCarouselAdapter
import app.text.TypefaceSpan
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionWinbackBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import fragment.binding.ViewBindingFactory
import zenvetec.mirror.pro.R
import java.text.NumberFormat
import java.util.Locale

class WinBackFragment : BaseSubscriptionFragment(R.layout.fragment_subscription_winback) {

    companion object {

        /**
         * Request key of the fragment result that ResultHandler type 1 handles once prices are
         * ready.
         */
        private const val RC_PRICES_READY = "RC_PRICES_READY"
    }

    val binding by createFragmentBinder(FragmentBindingFunction(ViewBindingFactory(FragmentSubscriptionWinbackBinding::class.java)))

    var config: SubscriptionConfig by ResourceHelpers.fragmentBinding(this)

    private val layoutHelper = HapticFeedbackManager()
    /**
     * Inserted into the discount title by bindProduct, so it must be set before bindProduct runs,
     * or the title shows 0.
     */
    var discountPercent: Int = 0

    /**
     * Stays null until bindProduct runs. The purchase button passes it as is, so a click before
     * any plan is selected passes null.
     */
    private var selectedProduct: Product? = null
    var defaultOfferings: List<ProductOffering> = emptyList()
    /**
     * bindProduct looks up the chosen product here. The RC_PRICES_READY result fills it with the
     * discounted offerings (ResultHandler type 1).
     */
    var offerings: List<ProductOffering> = defaultOfferings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutHelper.performFeedback(
            config.isVibrationEnabled,
            config.isSoundEnabled
        )

        binding.features.run {
            // The !! throws NullPointerException when config has no winBackConfig.
            adapter = FeaturesCarouselAdapter(this, false, config.winBackConfig!!.items)
        }

        binding.plans.setOnPlanSelectedListener { offering ->
            bindProduct(offering.product)
        }

        binding.purchaseButton.setOnClickListener {
            layoutHelper.playClick()
            requestPurchase(selectedProduct)
        }
        scheduleAfterDelay(binding.purchaseButton)

        binding.toolbar.setNavigationOnClickListener { requestClose(config) }

        binding.priceInfo.text = createAppNameLabel(requireContext(), config)
        // The unchecked cast lets ResultHandler serve as the (String, Bundle) listener that
        // setFragmentResultListener expects.
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(RC_PRICES_READY, ResultHandler(this, 1) as (String, Bundle) -> Unit)
    }

    fun bindProduct(product: Product) {
        selectedProduct = product
        // first throws NoSuchElementException when no offering holds this product, so offerings
        // must already contain it.
        val selectedOffering = offerings.first { it.product == product }

        with(binding.daysFreeText) {
            val spannableString = buildSpannedString {
                // The free days (trial) both pick the plural form and fill in the count.
                val pattern = this@WinBackFragment.resources.getQuantityString(
                    R.plurals.subscription_win_back_days_free,
                    selectedOffering.trial,
                    selectedOffering.trial
                )

                // The cached number format is dropped whenever the default format locale changes
                val formatLocale = Locale.getDefault(Locale.Category.FORMAT)
                if (LocaleFormatCache.locale != formatLocale) {
                    LocaleFormatCache.locale = Locale.getDefault(Locale.Category.FORMAT)
                    LocaleFormatCache.numberFormat = null
                }
                // The format is built once per locale and then reused on later calls and by the
                // discount text below.
                val numberFormat = LocaleFormatCache.numberFormat
                    ?: NumberFormat.getInstance(Locale.getDefault(Locale.Category.FORMAT)).also {
                        LocaleFormatCache.numberFormat = it
                    }
                // The count is formatted with the locale's digits so that it matches the text
                // inside the localized plural string.
                val days = numberFormat.format(selectedOffering.trial)

                // The colored range runs from the first to the last occurrence of the count. For
                // example, "7 days free" with days "7" gives the range 0 to 1.
                val boldStartIndex = pattern.indexOf(days)
                val boldEndIndex = pattern.lastIndexOf(days) + days.length

                val typefaceValue = TypedValue()
                requireContext().resolveAttribute(
                    android.R.attr.fontFamily,
                    typefaceValue,
                    true
                )
                // The theme's fontFamily is loaded when it points to a font resource, and
                // checkNotNull throws if it fails to load. With no resource the default typeface
                // is used.
                val baseTypeface = if (typefaceValue.resourceId != 0) {
                    checkNotNull(
                        ResourcesCompat.getFont(
                            requireContext(),
                            typefaceValue.resourceId
                        )
                    )
                } else {
                    Typeface.DEFAULT
                }
                val typefaceBold: TypefaceSpan =
                    TypefaceSpan(
                        ResourceHelpers.typefaceWithWeight(
                            requireContext(),
                            baseTypeface,
                            LineWidth.HEAVY
                        )
                    )

                val colorPrimaryValue = TypedValue()
                val primaryColor = requireContext().resolveAttributeValue(
                    R.attr.colorPrimary,
                    colorPrimaryValue,
                    true
                )

                // The heavy span wraps all three appends, so the whole string is heavy and only
                // the middle slice is colored.
                inSpans(typefaceBold) {
                    append(pattern.substring(0, boldStartIndex))

                    inSpans(ForegroundColorSpan(primaryColor)) {
                        append(pattern.substring(boldStartIndex, boldEndIndex))
                    }

                    append(pattern.substring(boldEndIndex))
                }
            }

            text = spannableString
        }

        binding.discountText.run {
            val spannableString = buildSpannedString {
                val pattern = getString(R.string.subscription_discount_title_text, discountPercent)

                // The cached number format is dropped whenever the default format locale changes
                val formatLocale = Locale.getDefault(Locale.Category.FORMAT)
                if (LocaleFormatCache.locale != formatLocale) {
                    LocaleFormatCache.locale = Locale.getDefault(Locale.Category.FORMAT)
                    LocaleFormatCache.numberFormat = null
                }
                val numberFormat = LocaleFormatCache.numberFormat
                    ?: NumberFormat.getInstance(Locale.getDefault(Locale.Category.FORMAT)).also {
                        LocaleFormatCache.numberFormat = it
                    }
                val discount = numberFormat.format(discountPercent)
                // Localized patterns put the percent sign on either side. With discount "30",
                // "30%" is searched first and "%30" is the fallback.
                val discountWithPercentSign = if (pattern.contains("$discount%")) {
                    "$discount%"
                } else {
                    "%$discount"
                }

                // For example, "Save 30% now" gives start 5 and end 8. A pattern without the
                // formatted percentage is shown with nothing in bold.
                val boldStartIndex = pattern.indexOf(discountWithPercentSign).let { if (it < 0) pattern.length else it }
                // When the sign and number are missing, start and end both equal pattern.length,
                // so the colored slice is empty and the whole pattern goes into the first append.
                val boldEndIndex = if (boldStartIndex == pattern.length) {
                    pattern.length
                } else {
                    pattern.lastIndexOf(discountWithPercentSign) + discountWithPercentSign.length
                }

                val typefaceValue = TypedValue()
                requireContext().resolveAttribute(
                    android.R.attr.fontFamily,
                    typefaceValue,
                    true
                )
                val baseTypeface = if (typefaceValue.resourceId != 0) {
                    checkNotNull(
                        ResourcesCompat.getFont(
                            requireContext(),
                            typefaceValue.resourceId
                        )
                    )
                } else {
                    Typeface.DEFAULT
                }
                val typefaceBold: TypefaceSpan =
                    TypefaceSpan(
                        ResourceHelpers.typefaceWithWeight(
                            requireContext(),
                            baseTypeface,
                            LineWidth.HEAVY
                        )
                    )

                val colorPrimaryValue = TypedValue()
                val primaryColor = requireContext().resolveAttributeValue(
                    R.attr.colorPrimary,
                    colorPrimaryValue,
                    true
                )

                inSpans(typefaceBold) {
                    append(pattern.substring(0, boldStartIndex))

                    inSpans(ForegroundColorSpan(primaryColor)) {
                        append(
                            pattern.substring(boldStartIndex, boldEndIndex)
                        )
                    }

                    append(pattern.substring(boldEndIndex))
                }
            }

            text = spannableString
        }

        binding.trialInfo.run {
            // The trial row stays visible only for offerings with at least one trial day.
            isVisible = selectedOffering.trial > 0
        }
    }
}
