/*
 * Builds the win-back subscription screen: a CenteredFrameLayout root holding an inflated win-back
 * layout with thick typefaces, a discount line and a features carousel. The discount line comes
 * from a string template. The part holding the locale-formatted percentage is coloured with
 * colorPrimary, and the text around it keeps the default colour. The NumberFormat is kept in
 * LocaleFormatCache between calls and rebuilt only when the default FORMAT locale changes. After
 * createView, page offsets go to a SwitchingFunction built on the root.
 */
package app.subscription.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import animation.FadeTransition
import animation.resolveColor
import app.abtest.LocaleFormatCache
import app.drawable.util.createDefaultTypeface
import app.size.LineWidth
import app.subscription2.FeaturesCarouselAdapter
import app.ui.SwitchingFunction
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeWinBackBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2
import interpolator.EasingInterpolator
import zenvetec.mirror.pro.R
import java.text.NumberFormat
import java.util.Locale

class WinBackSubscriptionView : SubscriptionViewFactory {

    private val fadeTransition = FadeTransition()
        .apply { setDuration(220L) }
        .setInterpolator(EasingInterpolator())

    /**
     * Rebuilt on every createView call around the new root, so only the newest view follows page
     * changes.
     */
    private var viewPaddingUpdater: SwitchingFunction? = null
    private var binding: IncludeWinBackBinding? = null

    override fun onPageChanged(scrollPosition: Int) {
        viewPaddingUpdater?.invoke(scrollPosition)
    }

    override fun createView(context: Context, parent: FrameLayout, config: SubscriptionConfig2): View {
        // Throws ClassCastException when the config type is not WinBack.
        val winback = config.type as SubscriptionType2.WinBack
        val root = CenteredFrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }.also {
            // Page changes sent before createView are dropped while this is still null.
            viewPaddingUpdater = SwitchingFunction(it, 14)
        }
        // Inflated without attaching and then added through root::addView, so the layout uses the
        // root's layout params.
        binding = IncludeWinBackBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.include_win_back, root, false).also(root::addView)
        ).apply {
            daysText.typeface = createDefaultTypeface(context, LineWidth.THICK)
            thenText.typeface = createDefaultTypeface(context, LineWidth.THICK)
            discountValueText.typeface = createDefaultTypeface(context, LineWidth.THICK)
            discountValueText.text = buildSpannedString {
                // The cached number format is reset when the default format locale changes
                val category = Locale.Category.FORMAT
                // The cached locale is compared against the current default on every call, so
                // changing the locale while the app runs drops the old format.
                if (LocaleFormatCache.locale != Locale.getDefault(category)) {
                    LocaleFormatCache.locale = Locale.getDefault(category)
                    LocaleFormatCache.numberFormat = null
                }
                // An existing cached format is reused. Otherwise one is made for the current
                // locale and stored for later calls.
                val format = LocaleFormatCache.numberFormat
                    ?: NumberFormat.getInstance(Locale.getDefault(category)).also {
                        LocaleFormatCache.numberFormat = it
                    }
                // The format gets the locale's digits and grouping, while the template below
                // receives the raw percent as its format argument. The match works only when both
                // print the number the same way.
                val percentage = format.format(winback.percent)
                val template = context.getString(R.string.subscription_discount_title_text, winback.percent)

                // Locales differ in placing the percent sign before or after the number. The
                // percent-after form is checked first and used when present, otherwise the
                // percent-before form.
                val formattedPercentage = if (template.contains("$percentage%")) {
                    "$percentage%"
                } else {
                    "%$percentage"
                }

                // The colored span runs from the first to the last occurrence of the percentage in
                // the template.
                val startOfPriceIndex = template.indexOf(formattedPercentage).let { if (it < 0) template.length else it }
                // Example: with the template "Save 30% today" and the percentage "30", "30%" is
                // found at index 5, so the end is 5 + 3 = 8 and only "30%" is coloured. If neither
                // form appears, start and end both equal the template length, so the whole text is
                // appended uncoloured.
                val endOfPriceIndex = if (startOfPriceIndex == template.length) {
                    template.length
                } else {
                    template.lastIndexOf(formattedPercentage) + formattedPercentage.length
                }

                // Text before and after the percentage keeps the default color.
                append(template.substring(0, startOfPriceIndex))
                // The colour is resolved from the colorPrimary attribute of the context's theme.
                color(context.resolveColor(R.attr.colorPrimary)) {
                    append(template.substring(startOfPriceIndex, endOfPriceIndex))
                }
                append(template.substring(endOfPriceIndex))
            }
            // The adapter receives the carousel itself along with the dark-theme flag and the
            // WinBack features.
            featuresCarousel.adapter = FeaturesCarouselAdapter(
                featuresCarousel,
                config.darkTheme,
                winback.features
            )
        }
        // The centered root is returned, and it is also the view the SwitchingFunction acts on.
        return root
    }
}
