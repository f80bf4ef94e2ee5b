@file:JvmName("SubscriptionKt")

package com.zenrolio.foundation.applicationmanagement.market

/* Length of the subscription period in months; weekly subscriptions count as zero months. */
val Product.Subscription.periodMonths: Int
    @JvmName("periodMonths") get() = when (this) {
        is Product.Subscription.Weekly -> 0
        is Product.Subscription.Monthly -> 1
        is Product.Subscription.Trimonthly -> 3
        is Product.Subscription.Semiannual -> 6
        is Product.Subscription.Annual -> 12
    }

/**
 * Weekly gives 1; the others count four weeks per month, so Trimonthly gives 12 and Annual
 * gives 48, not 52.
 */
val Product.Subscription.periodWeeks: Int
    @JvmName("periodWeeks") get() = if (this is Product.Subscription.Weekly) 1 else periodMonths * 4
