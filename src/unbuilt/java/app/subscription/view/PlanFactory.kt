/*
 * Creates a new subscription view on each call, chosen by the stored ordinal: 0 gives
 * DiscountSubscriptionView, 1 gives StandardSubscriptionView, and any other value gives
 * WinBackSubscriptionView.
 */
package app.subscription.view

import app.subscription.ui.DiscountSubscriptionView
import app.subscription.ui.StandardSubscriptionView
import app.subscription.ui.WinBackSubscriptionView

internal class PlanFactory(private val ordinal: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any {
        return when (ordinal) {
            0 -> DiscountSubscriptionView()
            1 -> StandardSubscriptionView()
            else -> WinBackSubscriptionView()
        }
    }

    companion object {
        /**
         * One shared factory per ordinal.
         */
        val INSTANCE = PlanFactory(0)
        val INSTANCE1 = PlanFactory(1)
        val INSTANCE2 = PlanFactory(2)
    }
}
