/*
 * Acts as a fragment result listener for two subscription fragments and as a mode-picker callback
 * for the main activity. The type chooses both the cast of param and the meaning of the two
 * arguments. Result types copy offering lists from the bundle into the fragment and push them to
 * its plans view. The other type turns a PickerMode into a state transition.
 */
package app.subscription

import android.os.Bundle
import app.mirror.control.Mode3dSwitch
import app.mirror.control.ModeMirrorSwitch
import app.modes.PickerMode
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import zenvetec.mirror.view.activity.MainActivity
import animation.getDiscount

/**
 * Callback whose behaviour is chosen by [type]: fragment result handling (0, 1) or mode switching
 * (any other value).
 */
class ResultHandler(
    private val param: Any,
    @JvmField val type: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Reached only with type 0 or 1 from invoke, so the else branch here is the type 1 fragment.
     */
    private fun handleResult(bundle: Bundle, requestKey: String) {
        when (type) {
            0 -> {
                val fragment = param as SubscriptionFragment
                // A missing list throws IllegalStateException rather than assigning null.
                fragment.offerings = bundle.getParcelableArrayList<ProductOffering>("KEY_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_OFFERINGS.")
                fragment.binding.plans.setOfferings(bundle.getDiscount(), fragment.offerings)
            }

            else -> {
                val fragment = param as WinBackFragment
                fragment.defaultOfferings = bundle.getParcelableArrayList<ProductOffering>("KEY_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_OFFERINGS.")
                fragment.offerings = bundle.getParcelableArrayList<ProductOffering>("KEY_DISCOUNT_OFFERINGS") ?: throw IllegalStateException("Bundle does not contain " + "an ArrayList<ProductOffering> value with the key: " + "KEY_DISCOUNT_OFFERINGS.")
                fragment.discountPercent = bundle.getDiscount()
                // Requires at least two discount offerings, because the product at index 1 is
                // bound.
                fragment.bindProduct(fragment.offerings[1].product)
                fragment.binding.plans.setOfferings(fragment.defaultOfferings, fragment.offerings)
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0, 1 -> {
                // Arguments arrive as (requestKey, bundle), the order setFragmentResultListener
                // uses, hence the casts in reverse.
                this.handleResult(second as Bundle, first as String)
                return Unit
            }

            else -> {
                val mode = first as PickerMode
                val fromSwipe = second as Boolean
                val stateManager = (param as MainActivity).stateManager

                // Each picker mode switches the main screen to its state.
                stateManager.currentState = stateManager.currentState.handle(
                    when (mode) {
                        // This when has no else, so it compiles only while these two values cover
                        // PickerMode. fromSwipe is passed through unchanged.
                        PickerMode.MIRROR_MODE -> ModeMirrorSwitch(fromSwipe)
                        PickerMode.TOUCH_MODE -> Mode3dSwitch(fromSwipe)
                    }
                )
                return Unit
            }
        }
    }
}
