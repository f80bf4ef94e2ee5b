/*
 * Handles the close and checkout clicks on the subscription screen, or builds its view-model
 * factory, depending on the mode fixed at construction. Modes 0 and 1 call performAction and
 * return Unit, and any other mode returns a factory. performAction plays click feedback and then
 * sends one command to the fragment's view model. Mode 0 sends a close command, and any other mode
 * logs a begin-checkout event for the selected plan and then sends a purchase command for it.
 */
package app.subscription.ui2

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import animation.getPeriodName
import animation.getPromotion
import app.drawable.util.getProductWithDiscount
import app.logging2.Logs
import app.usage.DurationRangeMs
import app.usage.labelFor
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductWithDiscount
import com.zenrolio.foundation.android.userinteraction.subscription.model.Products
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.applicationmanagement.market.Product
import lambda.Checks

class CheckoutActionHandler(
    private val fragment: SubscriptionFragment,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            performAction()
            Unit
        }
        1 -> {
            performAction()
            Unit
        }
        else -> {
            // Factory whose single initializer creates the subscription view model.
            val builder = InitializerViewModelFactoryBuilder()
            // PlanSelectionHandler in mode 1 ignores its argument and builds the view model from
            // the fragment's config. Both function types are one-argument functions on the JVM, so
            // this unchecked cast lets it serve as the CreationExtras initializer.
            @Suppress("UNCHECKED_CAST")
            val initializer = PlanSelectionHandler(fragment, 1) as CreationExtras.() -> SubscriptionViewModel
            builder.addInitializer(SubscriptionViewModel::class, initializer)
            builder.build()
        }
    }

    private fun performAction() {
        when (mode) {
            0 -> {
                fragment.clickFeedback.perform()
                val viewModel = fragment.viewModel
                viewModel.commands.trySend(CloseCommand)
            }
            else -> {
                fragment.clickFeedback.perform()
                val viewModel = fragment.viewModel
                val config = viewModel.config
                val products: Products = config.type.products
                val state = viewModel.state
                val discount: ProductWithDiscount = products.getProductWithDiscount(state.value.selectedPlanIndex)
                // The discounted product is used when the selected plan has one, so the logged
                // period name and the purchase command refer to the same product.
                val product: Product = discount.discountProduct ?: discount.product

                // The elapsed time since the view model's startTime is passed to labelFor with
                // DurationRangeMs, and the result is logged as the checkout duration.
                val duration = labelFor(
                    System.currentTimeMillis() - viewModel.startTime,
                    DurationRangeMs::class.java
                )
                val periodName = product.getPeriodName()
                val promotion: Promotion = config.type.getPromotion(state.value.selectedPlanIndex)
                Logs.dispatchEvent(
                    Checks.createBeginCheckoutEvent(
                        periodName,
                        config.placement,
                        duration,
                        config.analyticsType,
                        promotion
                    )
                )
                Logs.logMessage("begin_checkout")
                // The purchase command is sent only after both log calls, and the result of
                // trySend is not checked.
                viewModel.commands.trySend(ShowPurchaseCommand(product))
            }
        }
    }
}
