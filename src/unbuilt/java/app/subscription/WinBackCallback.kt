/*
 * Handles callbacks for SubscriptionDiscountFragment, with type picking the behavior. Type 0
 * receives a selected ProductOffering: it updates the selected product and labels the purchase
 * button by product kind. Any other type receives a number, converts it to an Int color and passes
 * it to invoke(Int). There, type 1 colors the background and, on API 27 and up, the navigation
 * bar. Any other type colors the status bar view and the window's status bar.
 */
package app.subscription

import android.os.Build
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import zenvetec.mirror.pro.R

internal class WinBackCallback(
    private val fragment: SubscriptionDiscountFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (this.type) {
            0 -> {
                // With type 0 the value must be a ProductOffering, or the cast throws
                // ClassCastException.
                val product = (value as ProductOffering).product
                val subscriptionDiscountFragment = this.fragment
                subscriptionDiscountFragment.updateSelectedProduct(product)
                subscriptionDiscountFragment.binding.purchaseButton.text =
                    subscriptionDiscountFragment.getString(
                        if ((product is Product.Subscription)) {
                            R.string.subscription_button
                        } else {
                            R.string.subscription_button_forever
                        }
                    )
            }

            else -> {
                // Non-zero types expect a Number. A value of any other kind throws
                // ClassCastException.
                invoke((value as Number).toInt())
            }
        }
    }

    fun invoke(color: Int) {
        val subscriptionDiscountFragment = this.fragment
        if (this.type != 1) {
            subscriptionDiscountFragment.binding.statusBarBackground.setBackgroundColor(color)
            val window = subscriptionDiscountFragment.requireActivity().window
            window.statusBarColor = color
            return
        }
        subscriptionDiscountFragment.binding.background.setBackgroundColor(color)
        // The navigation bar color changes only from API 27 up, while the background view is
        // recolored on every version.
        if (Build.VERSION.SDK_INT >= 27) {
            val window2 = subscriptionDiscountFragment.requireActivity().window
            window2.navigationBarColor = color
        }
    }
}
