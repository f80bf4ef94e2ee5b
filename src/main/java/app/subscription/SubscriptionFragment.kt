/*
 * Builds the subscription screen from its config once the view exists: images, title, feature
 * list, image height, haptic feedback, and skip and close buttons with enlarged touch areas. Plan
 * selection, plan clicks and the three buttons are wired to callback objects told apart by integer
 * type codes. Offerings arrive later through the RC_PRICES_READY fragment result, which
 * ResultHandler type 0 stores in offerings and pushes to the plans view.
 */
package app.subscription

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import animation.createFragmentBinder
import app.features.FeatureListAdapter
import app.drawable.util.ResourceHelpers
import app.haptics.HapticFeedbackManager
import app.ui.DispatchLambda
import app.ui.SwitchingFunction
import app.util.CommonHelpers
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import fragment.binding.ViewBindingFactory
import zenvetec.mirror.pro.R

class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {
    val binding by createFragmentBinder(
        FragmentBindingFunction(ViewBindingFactory(FragmentSubscriptionBinding::class.java)))
    var config: SubscriptionConfig by ResourceHelpers.fragmentBinding(this)
    @JvmField val haptics = HapticFeedbackManager()
    /**
     * Stays empty until the RC_PRICES_READY result replaces it.
     */
    @JvmField var offerings: List<ProductOffering> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Feedback runs on each view creation, given the config's vibration and sound flags.
        this.haptics.performFeedback(this.config.isVibrationEnabled, this.config.isSoundEnabled)

        this.binding.plans.setOnPlanSelectedListener(SwitchingFunction(this, 10))

        this.binding.purchaseButton.setOnClickListener(SubscriptionClickListener(this, 2))

        this.binding.plans.setOnPlanClickedListener(DispatchLambda(this, 14))

        this.binding.imageForeground.setImageResource(this.config.subscriptionImage)
        // With -1 the call is skipped and the background image keeps its layout value.
        if (config.subscriptionBackgroundImage != -1) {
            this.binding.imageBackground.setImageResource(this.config.subscriptionBackgroundImage)
        }
        this.binding.title.setText(this.config.subscriptionTitle)

        this.binding.features.adapter = FeatureListAdapter(
            this.resources.getStringArray(this.config.featureList).asList())

        // Assigning layoutParams back, rather than only changing them, makes the view apply the
        // new height percent.
        this.binding.image.layoutParams = (this.binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintPercentHeight = requireContext().imageHeightPercent()
        }

        val padding = CommonHelpers.dpToPixelSize(1, 16f)

        this.binding.skipButton.visibility = if (config.showSkipButton) View.VISIBLE else View.GONE
        // Each button is both trigger and target, so its own tree observer fires the expander. The
        // padding is 16 dp converted to pixels on every side.
        this.binding.skipButton.viewTreeObserver.addOnGlobalLayoutListener(
            HitAreaExpander(this.binding.skipButton, this.binding.skipButton, padding, padding, padding, padding))
        this.binding.skipButton.setOnClickListener(SubscriptionClickListener(this, 0))

        this.binding.closeButton.viewTreeObserver.addOnGlobalLayoutListener(
            HitAreaExpanderCopy(this.binding.closeButton, this.binding.closeButton, padding, padding, padding, padding))
        this.binding.closeButton.setOnClickListener(SubscriptionClickListener(this, 1))

        // The unchecked cast works because generic types are erased and ResultHandler's invoke
        // returns Unit for type 0.
        @Suppress("UNCHECKED_CAST")
        this.setFragmentResultListener("RC_PRICES_READY", ResultHandler(this, 0) as (String, Bundle) -> Unit)
    }

    companion object
}
