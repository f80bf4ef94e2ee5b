package com.zenrolio.foundation.applicationmanagement.market;

import kotlin.NoWhenBranchMatchedException;

public final class SubscriptionKt {
    /* Length of the subscription period in months; weekly subscriptions count as zero months. */
    public static final int periodMonths(Product.Subscription subscription) {
        if (subscription instanceof Product.Subscription.Weekly) {
            return 0;
        }
        if (subscription instanceof Product.Subscription.Monthly) {
            return 1;
        }
        if (subscription instanceof Product.Subscription.Trimonthly) {
            return 3;
        }
        if (subscription instanceof Product.Subscription.Semiannual) {
            return 6;
        }
        if (subscription instanceof Product.Subscription.Annual) {
            return 12;
        }
        // Any other subscription subtype throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Weekly gives 1; the others count four weeks per month, so Trimonthly gives 12 and Annual
     * gives 48, not 52.
     */
    public static final int periodWeeks(Product.Subscription subscription) {
        return subscription instanceof Product.Subscription.Weekly ? 1 : periodMonths(subscription) * 4;
    }
}
