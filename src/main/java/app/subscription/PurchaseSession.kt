package app.subscription

import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

/**
 * ChoosePlanFragment callbacks. Kind 1 gets each new view lifecycle owner and, while that view
 * lives, makes back leave the full pricing screen as its toolbar's back does. Any other kind shows
 * a selected plan and its promotion icons.
 */
internal class PurchaseSession(private val fragment: ChoosePlanFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (value as LifecycleOwner?)?.let {
                fragment.requireActivity().onBackPressedDispatcher.addCallback(it) { FullPricingClickListener(fragment, 0).onClick(null) }
            }

            else -> (value as ProductOffering).let {
                fragment.updateFeatures(it.product)
                fragment.binding.planView.onPlanSelectedListener(it)
            }
        }
    }
}
