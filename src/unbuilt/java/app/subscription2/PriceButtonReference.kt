/*
 * Forwards each PriceButtonState it receives to the PriceButton through bindState.
 */
package app.subscription2

import com.zenrolio.foundation.android.userinteraction.subscription.view.PriceButton

class PriceButtonReference(private val receiver: PriceButton) : (PriceButtonState) -> Unit {

    override fun invoke(state: PriceButtonState) {
        receiver.bindState(state)
    }
}
