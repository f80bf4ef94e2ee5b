/*
 * Handles either a chosen offering (type 0) or a colour (other types). An offering selects its
 * product and relabels the purchase button. A colour paints a background view and a system bar.
 */
package app.subscription

import android.os.Build
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering
import com.zenrolio.foundation.applicationmanagement.market.Product
import zenvetec.mirror.pro.R

class StyleUpdater(private val fragment: SubscriptionNewFragment,
        @JvmField val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as ProductOffering
                fragment.selectProduct(value.product)
                // Subscriptions get the regular button text, and any other product gets the
                // forever text.
                fragment.binding.purchaseButton.text =
                    if (value.product is Product.Subscription) {
                        fragment.getString(R.string.subscription_button)
                    } else {
                        fragment.getString(R.string.subscription_button_forever)
                    }
            }

            else -> { this((value as Number).toInt()) }
        }
    }

    /**
     * Reached from invoke after toInt, so a Long or Float value is truncated. Type 1 colours the
     * background and, on API 27 and up, the navigation bar. Any other type colours the status bar.
     */
    operator fun invoke(color: Int) {
        when (type) {
            1 -> {
                this.fragment.binding.background.setBackgroundColor(color)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    this.fragment.requireActivity().window.navigationBarColor = color
                }
            }

            else -> {
                this.fragment.binding.statusBarBackground.setBackgroundColor(color)
                this.fragment.requireActivity().window.statusBarColor = color
            }
        }
    }
}
