/*
 * Runs the subscription screen whose layout depends on config.type: NEW_B shows a vertical plans
 * list and reacts to plan selection, while the other types show a single plan view plus a plans
 * button and relabel the purchase button. Feature rows are inflated once and filled for the
 * current product. Offerings, discount and the selected product arrive later as fragment results
 * handled by FragmentResultListener, which calls selectProduct and refreshes the plan views.
 * Clicks go to SubscriptionFragmentClickListener with kinds 0 to 3, and scroll changes go to
 * ScrollShadowUpdater together with two theme colours.
 */
package app.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import animation.createFragmentBinder
import animation.createAppNameLabel
import animation.resolveColor
import app.drawable.util.ResourceHelpers
import app.haptics.HapticFeedbackManager
import app.sheet.SwatchSelector
import app.util.CommonHelpers
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionNewBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.PromotionView
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import androidx.fragment.app.setFragmentResultListener
import fragment.binding.ViewBindingFactory
import zenvetec.mirror.pro.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.OpenType

class SubscriptionNewFragment :
    BaseSubscriptionFragment(R.layout.fragment_subscription_new) {
    val binding: FragmentSubscriptionNewBinding by createFragmentBinder(SubscriptionNewBindFunction(
        ViewBindingFactory(FragmentSubscriptionNewBinding::class.java)))

    var config: SubscriptionConfig by ResourceHelpers.fragmentBinding(this)

    var atTop: Boolean = true

    var atBottom: Boolean = false

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the vibration and sound flags from config to the tracker before the click
        // listeners are attached.
        tracker.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)
        // Only NEW_B listens for selection on the plans list; every other type relabels the
        // purchase button as continue instead.
        if (config.type == OpenType.NEW_B) {
            binding.plans.setOnPlanSelectedListener(StyleUpdater(this, 0))
        } else {
            binding.purchaseButton.text = getString(R.string.localization_continue)
        }
        binding.purchaseButton.setOnClickListener(SubscriptionFragmentClickListener(this, 3))
        scheduleAfterDelay(binding.purchaseButton)
        binding.toolbar.setNavigationOnClickListener(SubscriptionFragmentClickListener(this, 0))
        // One 16 dp value, converted to pixels, is used as the inset on all four sides of the skip
        // button's touch area.
        val touchTargetSize =
            CommonHelpers.dpToPixelSize(1, 16f)
        binding.skipButton.apply {
            isVisible = config.showSkipButton
            // The expander runs after layout, because the button's hit rectangle is only known
            // once it has been laid out.
            viewTreeObserver.addOnGlobalLayoutListener(
                TouchDelegateExpander(
                    anchorView = this,
                    delegateView = this,
                    touchTargetSize,
                    touchTargetSize,
                    touchTargetSize,
                    touchTargetSize
                )
            )
        }
        binding.skipButton.setOnClickListener(SubscriptionFragmentClickListener(this, 1))
        binding.image.setImageResource(config.subscriptionImage)
        // NEW_C gets its own image height from a dimension resource; other types keep the height
        // set in the layout.
        if (config.type == OpenType.NEW_C) {
            binding.image.updateLayoutParams {
                height =
                    resources.getDimensionPixelSize(R.dimen.subscription_new_image_height_variant_c)
            }
        }
        binding.titleText.text = createAppNameLabel(requireContext(), config)
        // subtitle is an optional string resource; when it is null the subtitle view is hidden.
        val str = config.subtitle
        if (str != null) {
            binding.subtitleText.isVisible = true
            binding.subtitleText.text = getString(str)
        } else {
            binding.subtitleText.isVisible = false
        }
        val layoutInflaterFrom = LayoutInflater.from(requireContext())
        // The row count comes from the first promotion entry, and first() throws if promotionItems
        // is empty; showFeatures indexes these rows, so no product's list may be longer.
        val featureCount = config.promotionItems.entries.first().value.size
        repeat(featureCount) {
            layoutInflaterFrom.inflate(R.layout.item_subscription_new_feature, binding.featuresList, true)
        }
        // Fills the rows for the product already selected, if any; selectProduct refills them when
        // a result picks a product.
        showFeatures(config.promotionItems[selectedProduct] ?: emptyList<PromotionView>())
        if (config.type == OpenType.NEW_B) {
            binding.plans.isVisible = true
            binding.planView.isVisible = false
            binding.plansButton.isVisible = false
        } else {
            binding.plans.isVisible = false
            binding.planView.isVisible = true
            binding.plansButton.isVisible = true
            binding.plansButton.setOnClickListener(SubscriptionFragmentClickListener(this, 2))
        }
        // Surface and toolbar tint colours are resolved once from the activity theme and handed to
        // the scroll and layout listeners below.
        val attrColorByRole: Int = requireActivity().resolveColor(R.attr.colorSurface)
        val attrColorByRole2: Int =
            requireActivity().resolveColor(R.attr.subscriptionToolbarTintColor)
        // Two SwatchSelector wrappers, around StyleUpdater kinds 2 and 1, go to
        // ScrollShadowUpdater along with both colours.
        val callback20 = SwatchSelector(this, StyleUpdater(this, 2))
        val callback21 = SwatchSelector(this, StyleUpdater(this, 1))
        binding.scrollContainer.setScrollChanged(
            ScrollShadowUpdater(
                this,
                callback20,
                attrColorByRole,
                attrColorByRole2,
                callback21,
                1
            )
        )
        val restoreToolbarColor = binding.scrollContainer
        // A global layout listener on the scroll container gets the toolbar tint colour along with
        // this fragment.
        restoreToolbarColor.viewTreeObserver.addOnGlobalLayoutListener(
            NavigationBarColorListener(
                restoreToolbarColor,
                this,
                attrColorByRole2
            )
        )
        // Results with these keys reach FragmentResultListener kinds 0 and 1, which fill
        // offerings, discount and the selection.
        setFragmentResultListener("RC_PRICES_READY", FragmentResultListener(this, 0))
        setFragmentResultListener("RC_PRODUCT_SELECTED", FragmentResultListener(this, 1))
    }

    /**
     * Empty until the prices-ready result arrives; FragmentResultListener replaces it.
     */
    var offerings: List<ProductOffering> = emptyList()

    var selectedProduct: Product? = null

    /**
     * Saving in percent from the prices-ready result, handed on to the full pricing screen.
     */
    var discount: Int = 0

    val tracker: HapticFeedbackManager = HapticFeedbackManager()

    /**
     * Called by FragmentResultListener: stores the product and refreshes the feature rows from its
     * promotion list, passing an empty list when the product has no entry.
     */
    fun selectProduct(product: Product) {
        selectedProduct = product
        showFeatures(config.promotionItems[product] ?: emptyList<PromotionView>())
    }

    /**
     * Fills row i from item i by finding the image, title and subtitle views by id; rows past the
     * end of the list keep their old content.
     */
    fun showFeatures(list: List<PromotionView>) {
        val linearLayout = binding.featuresList
        list.forEachIndexed { index, view ->
            val view2 = linearLayout.getChildAt(index)
            view2.findViewById<ImageView>(R.id.image).setImageResource(view.image)
            view2.findViewById<TextView>(R.id.title).setText(view.title)
            view2.findViewById<TextView>(R.id.subtitle).setText(view.subtitle)
        }
    }

    companion object
}
