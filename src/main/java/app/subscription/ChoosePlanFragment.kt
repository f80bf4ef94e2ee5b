/*
 * Shows the choose-plan subscription screen: a plans list, a row of feature icons and a purchase
 * button, all built from config, offerings, selectedPlan and discount, which live in
 * ResourceHelpers.fragmentBinding delegates and must be set before the view is created.
 * onViewCreated adds one ImageView per feature, marks the selected plan and wires listeners: plan
 * clicks and scroll changes go to ChoosePlanCallback, plan selection to PurchaseSession, and
 * toolbar and purchase clicks to FullPricingClickListener. updateFeatures swaps the icon images
 * for a chosen product and records it in selectedProduct.
 */
package app.subscription

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import animation.createFragmentBinder
import animation.createAppNameLabel
import animation.resolveAttribute
import app.drawable.util.ResourceHelpers
import app.haptics.HapticFeedbackManager
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionChoosePlanBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionView
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import fragment.binding.ViewBindingFactory
import zenvetec.mirror.pro.R

class ChoosePlanFragment :
    BaseSubscriptionFragment(R.layout.fragment_subscription_choose_plan) {
    val binding: FragmentSubscriptionChoosePlanBinding by createFragmentBinder(ChoosePlanBindFunction(
        ViewBindingFactory(FragmentSubscriptionChoosePlanBinding::class.java)))

    var config: SubscriptionConfig by ResourceHelpers.fragmentBinding(this)

    var selectedPlan: Int by ResourceHelpers.fragmentBinding(this)

    var offerings: List<ProductOffering> by ResourceHelpers.fragmentBinding(this)

    var discount: Int by ResourceHelpers.fragmentBinding(this)

    var selectedProduct: Product? = null

    val tracker: HapticFeedbackManager = HapticFeedbackManager()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself as lifecycle owner while watching the view lifecycle owner, so
        // the PurchaseSession callback runs each time a view lifecycle is set.
        viewLifecycleOwnerLiveData.observe(
            this,
            CallbackObserver(0, PurchaseSession(this, 1))
        )
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the vibration and sound flags from config to the tracker before any listener that
        // plays feedback is attached.
        tracker.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_redist)
            setNavigationOnClickListener(FullPricingClickListener(this@ChoosePlanFragment, 0))
        }
        val iconPadding: Int =
            resources.getDimensionPixelSize(R.dimen.subscription_feature_icon_padding)
        val iconSize: Int =
            resources.getDimensionPixelSize(R.dimen.subscription_feature_icon_size)
        val typedValue: TypedValue = TypedValue()
        requireContext().resolveAttribute(R.attr.subscriptionImagesAlpha, typedValue, true)
        val alpha: Float = typedValue.getFloat()
        // The icon count comes from the first promotion entry, and first() throws if
        // promotionItems is empty; updateFeatures indexes these children directly, so no product's
        // list may be longer.
        val featureCount = config.promotionItems.entries.first().value.size
        repeat(featureCount) {
            val featuresList = binding.featuresList
            val icon = ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setAlpha(alpha)
                // Vertical padding is the sum of the view's current top and bottom padding, while
                // horizontal padding comes from the dimension resource.
                val verticalPadding = paddingBottom + paddingTop
                setPadding(iconPadding, verticalPadding, iconPadding, verticalPadding)
            }
            featuresList.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        }
        binding.titleText.text = createAppNameLabel(requireContext(), config)
        // selectedPlan indexes offerings and must be in range; the same index drives the plan
        // view, the list's selection and the initial feature icons.
        binding.planView.onPlanSelectedListener(offerings[selectedPlan])
        binding.plans.bindOfferings(discount, offerings)
        binding.plans.selectPlan(selectedPlan)
        updateFeatures(offerings[selectedPlan].product)
        binding.plans.setOnPlanClickedListener(ChoosePlanCallback(this, 0))
        binding.plans.setOnPlanSelectedListener(PurchaseSession(this, 2))
        binding.purchaseButton.setOnClickListener(FullPricingClickListener(this, 1))
        scheduleAfterDelay(binding.purchaseButton)
        binding.scrollContainer.apply {
            viewTreeObserver.addOnGlobalLayoutListener(
                ScrollFadeListener(this, this@ChoosePlanFragment)
            )
            setScrollChanged(ChoosePlanCallback(this@ChoosePlanFragment, 1))
        }
    }

    /**
     * Stores the product, then sets the image of icon i from item i of its promotion list; a
     * product with no entry leaves every icon as it was.
     */
    fun updateFeatures(product: Product) {
        selectedProduct = product
        val list =
            config.promotionItems[product] ?: emptyList<PromotionView>()
        val linearLayout = binding.featuresList
        list.forEachIndexed { index, view2 ->
            (linearLayout.getChildAt(index) as ImageView).setImageResource(view2.image)
        }
    }

    companion object
}
