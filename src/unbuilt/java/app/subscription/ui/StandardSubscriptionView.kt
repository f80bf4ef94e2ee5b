/*
 * Builds the scrollable subscription screen for a Standard config and keeps the pieces that later
 * calls update. createView wraps an inflated scrollable layout around a vertical stack holding the
 * app image, the pro-labelled title, an optional subtitle and feature rows. It keeps the feature
 * container for onPlansChanged and a ScrollPaddingUpdater for onPageChanged, so both calls do
 * nothing until createView has run. The title's position reaches titleScrollPosition through a
 * global layout listener, which is given this view. bindListener must come before createView,
 * because the listener is read only while the view is built.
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
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import animation.addFeatureRows
import animation.bindFeatures
import animation.createProLabel
import app.drawable.util.createDefaultTypeface
import app.size.LineWidth
import app.subscription2.PlanSelectionListener
import app.subscription2.PlansListener
import app.subscription2.ViewPaddingUpdater
import app.util.dpToPixelSize
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeAppImageBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType2
import com.zenrolio.foundation.android.userinteraction.subscription.model.featureCount
import zenvetec.mirror.pro.R

class StandardSubscriptionView : SubscriptionViewFactory, ViewPaddingUpdater, PlansListener {

    /**
     * Stays null until bindListener runs. createView hands the current value to the scroll
     * observer, so a listener bound later is not picked up.
     */
    private var planSelectionListener: PlanSelectionListener? = null
    /**
     * Assigned in createView from addFeatureRows. Each createView call replaces it, so only the
     * newest view receives plan updates.
     */
    private var featuresContainer: LinearLayout? = null
    /**
     * Each createView call replaces it, so earlier views stop getting page offsets.
     */
    private var scrollListener: ScrollPaddingUpdater? = null
    /**
     * Starts at -1 until TitleLayoutListener reports the title position.
     */
    var titleScrollPosition: Int by TitleScrollPositionObserver(-1, this)
    /**
     * Starts null. Reads and writes go through TitleScrollReadyObserver, which is given this view.
     */
    var onTitleScrollPositionReady: ((Int) -> Unit)? by TitleScrollReadyObserver(null, this)

    override fun bindListener(listener: PlanSelectionListener) {
        planSelectionListener = listener
    }

    override fun onPageChanged(scrollPosition: Int) {
        scrollListener?.invoke(scrollPosition)
    }

    /**
     * The list is untyped and is passed unchanged to bindFeatures on the stored container.
     */
    override fun onPlansChanged(list: List<*>) {
        featuresContainer?.bindFeatures(list)
    }

    /**
     * Throws ClassCastException if the config is not a Standard type.
     */
    override fun createView(context: Context, parent: FrameLayout, config: SubscriptionConfig2): View {
        val standard = config.type as SubscriptionType2.Standard
        val inflater = LayoutInflater.from(context)
        val binding = IncludeContentScrollableBinding.bind(
            inflater.inflate(R.layout.include_content_scrollable, parent, false)
        )

        // Passes the listener from bindListener, so it must be bound before this call.
        binding.root.setScrollObserver(planSelectionListener)
        // Only a non-null resource id is applied. Null leaves the layout's own background.
        standard.backgroundImageResId?.also(binding.root::setBackgroundImageResId)
        // Page changes sent before createView are dropped while this is still null.
        scrollListener = ScrollPaddingUpdater(binding, 1)

        val standardView = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            // The image layout is inflated without attaching and then added by hand, so it is the
            // first child, above the feature rows added later.
            IncludeAppImageBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.include_app_image, this, false).also {
                    addView(it)
                }
            ).apply {

                image.setImageResource(standard.image.resId)
                // Fixed sizes go through dpToPixelSize. WrapContent maps to WRAP_CONTENT.
                image.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The when is an expression with no else branch, so every Dimension case must
                    // be handled here for the code to compile.
                    height = when (val dimension = standard.image.height) {
                        is Dimension.Fixed -> dpToPixelSize(1, dimension.size)
                        is Dimension.WrapContent -> WRAP_CONTENT
                    }
                    width = when (val dimension = standard.image.width) {
                        is Dimension.Fixed -> dpToPixelSize(1, dimension.size)
                        is Dimension.WrapContent -> WRAP_CONTENT
                    }
                }

                // The label is built from the app name, not from any field of the Standard type.
                title.text = config.appName.createProLabel(context)
                // The title position is known only after layout, so a global layout listener
                // reports it back to this view.
                title.viewTreeObserver.addOnGlobalLayoutListener(
                    TitleLayoutListener(title, this@StandardSubscriptionView, this)
                )

                // The subtitle is hidden when absent. Its text is set only when present, so an
                // earlier text would stay in place.
                subtitle.also { subtitle ->
                    subtitle.isVisible = standard.subtitle != null
                    standard.subtitle?.also(subtitle::setText)
                    // The typeface is set even when the subtitle is hidden.
                    subtitle.typeface = createDefaultTypeface(context, LineWidth.MEDIUM)
                }

                // The row count comes from featureCount and the rows follow the dark-theme flag.
                // The returned container is what onPlansChanged fills later.
                featuresContainer = addFeatureRows(
                    standard.features.featureCount(),
                    config.darkTheme
                )
            }
        }

        // The stack goes inside contentContainer, the view whose top padding ScrollPaddingUpdater
        // sets on page changes.
        binding.contentContainer.addView(standardView)
        // The scrollable root is returned, not the inner stack, so the caller gets the view with
        // the scroll observer and background.
        return binding.root
    }
}
