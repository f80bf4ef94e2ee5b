/*
 * Receives the subscription screen's fragment results and writes them into
 * SubscriptionDiscountFragment. The type chosen at construction decides how the bundle is read and
 * which fragment state changes.
 */
package app.subscription

import android.os.Bundle
import com.zenrolio.foundation.applicationmanagement.market.Product
import androidx.core.os.BundleCompat
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

/**
 * Handles fragment results: type 0 receives the offerings, any other type the selected product.
 */
class ResultListener(
    private val type: Int,
    private val fragment: SubscriptionDiscountFragment
) : (String, Bundle) -> Unit {

    /**
     * The request key is ignored, because the fragment registers one instance per key and type
     * alone selects the branch.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        onResult(bundle, requestKey)
    }

    private fun onResult(bundle: Bundle, requestKey: String) {
        when (type) {
            0 -> {
                // Both lists must be present, and a missing key throws IllegalStateException from
                // error.
                fragment.offerings = BundleCompat.getParcelableArrayList(bundle, "KEY_OFFERINGS", ProductOffering::class.java)
                    ?: error(
                        "Bundle does not contain an ArrayList<${"ProductOffering"}> value with the key:" + " ${"KEY_OFFERINGS"}."
                    )

                fragment.discountOfferings =
                    BundleCompat.getParcelableArrayList(bundle, "KEY_DISCOUNT_OFFERINGS", ProductOffering::class.java)
                        ?: error(
                            "Bundle does not contain an ArrayList<${"ProductOffering"}> value with the key:" + " ${"KEY_DISCOUNT_OFFERINGS"}."
                        )
                // offerings is set first because updateSelectedProduct looks the product up in it.
                // discountOfferings needs at least two entries, and its second entry becomes the
                // initial selection.
                fragment.updateSelectedProduct(fragment.discountOfferings[1].product)
                fragment.binding.plans.bindOfferings(fragment.offerings, fragment.discountOfferings)
            }
            else -> {
                // A missing selected product also throws IllegalStateException. This path only
                // changes the selection and leaves the bound plan list alone.
                val product = BundleCompat.getParcelable(bundle, "KEY_SELECTED_PRODUCT", Product::class.java)
                    ?: error("Bundle does not contain a parcelable value with the key: KEY_SELECTED_PRODUCT.")

                fragment.updateSelectedProduct(product as Product)
            }
        }
    }
}
