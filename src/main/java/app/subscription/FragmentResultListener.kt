/*
 * Receives fragment results for SubscriptionNewFragment, with kind choosing the handler: 0 handles
 * the prices-ready result and any other value the product-selected one, matching the two
 * registrations in onViewCreated. The prices handler stores offerings and discount, selects the
 * second offering and shows it either in the single plan view for NEW_C or in the vertical plans
 * list otherwise. The selection handler stores the chosen product and pushes its matching offering
 * to the plan view.
 */
package app.subscription

import android.os.Bundle
import animation.getDiscount
import com.zenrolio.foundation.applicationmanagement.market.Product
import androidx.core.os.BundleCompat
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.OpenType

internal class FragmentResultListener(
    private val owner: SubscriptionNewFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {
    public override fun invoke(p1: String, p2: Bundle) {
        onFragmentResult(p2, p1)
    }

    private fun onFragmentResult(bundle0: Bundle, requestKey: String) {
        when (kind) {
            0 -> {
                this.owner.offerings = BundleCompat.getParcelableArrayList(
                    bundle0, "KEY_OFFERINGS", ProductOffering::class.java
                ) ?: error("Bundle does not contain an ArrayList<ProductOffering> value with the key: KEY_OFFERINGS.")
                this.owner.discount = bundle0.getDiscount()
                // Index 1 needs at least two offerings in the bundle, otherwise it throws.
                this.owner.selectProduct(this.owner.offerings[1].product)
                if (this.owner.config.type == OpenType.NEW_C) {
                    this.owner.binding.planView.onPlanSelectedListener(this.owner.offerings[1])
                } else {
                    val verticalPlansView = this.owner.binding.plans
                    verticalPlansView.showOfferings(this.owner.discount, this.owner.offerings)
                }
            }

            else -> {
                val key = "KEY_SELECTED_PRODUCT"
                val product = BundleCompat.getParcelable(bundle0, key, Product::class.java) ?: error(
                    "Bundle does not contain a parcelable value with the key: $key."
                )
                this.owner.selectProduct(product)
                val call0 = this.owner.binding.planView.onPlanSelectedListener
                // first() throws when no offering holds the selected product; that product was set
                // from the bundle just above.
                val obj = this.owner.offerings.first {
                    it.product == this.owner.selectedProduct
                }
                call0(obj)
            }
        }
    }
}
