/*
 * Groups three callbacks over one fragment by type. Type 0 handles a back press, type 1 registers
 * that handler for a lifecycle owner, and any other type handles a plan option click. The back
 * press and option branches log an event through Logs before acting.
 */
package app.subscription

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import app.logging2.Logs
import app.usage.AdParameter
import app.usage.VarargEvent
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import animation.getPeriodName

class SubscriptionCallbacks(
    @JvmField val fragment: SubscriptionCommand,
    @JvmField val type: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                value as OnBackPressedCallback
                SubscriptionCommand.COMPANION
                // The selected plan index must be within offerings, or the lookup throws before
                // anything is logged.
                Logs.dispatchEvent(
                    VarargEvent(
                        "SubscriptionFullPricingBackClick",
                        AdParameter(getPeriodName(fragment.offerings[fragment.binding.plans.selectedPlanIndex].product), "product"),
                        AdParameter(fragment.config.placement, "placement")
                    )
                )

                // Disabling and removing the callback before popping keeps it from handling
                // another back press.
                value.isEnabled = false
                value.remove()

                fragment.parentFragmentManager.popBackStack()
            }

            1 -> {
                value as LifecycleOwner
                // The dispatcher passes the callback itself as the receiver, which is the value
                // branch 0 casts. It is dropped once the owner is destroyed.
                fragment.requireActivity().onBackPressedDispatcher.addCallback(value, onBackPressed = SubscriptionCallbacks(fragment, 0))
            }

            else -> {
                value as ProductOffering
                Logs.dispatchEvent(
                    VarargEvent(
                        "SubscriptionFullOptionClick",
                        AdParameter(getPeriodName(value.product), "product")
                    )
                )

                SubscriptionCommand.COMPANION
                fragment.updateFeatures(value.product)
                fragment.binding.planSelector.onPlanSelectedListener.invoke(value)
                // Runs after the listener, so the bundle carries selectedProduct as it stands once
                // the listener returns.
                fragment.setFragmentResult(
                    "RC_PRODUCT_SELECTED",
                    bundleOf("KEY_SELECTED_PRODUCT" to fragment.selectedProduct)
                )
            }
        }
    }
}
