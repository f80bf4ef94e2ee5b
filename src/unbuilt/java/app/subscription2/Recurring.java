/*
 * Value object marking a purchase action as recurring over one non-null subscription period, with
 * equality, hashing and text form all derived from that period.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

public final class Recurring implements PurchaseAction {

    public final SubscriptionPeriod period;

    public Recurring(SubscriptionPeriod period) {
        // A null period is rejected here by throwing, with the parameter name in the error.
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Recurring)) return false;
        // Periods are compared with ==, so equal periods must be the same instance.
        return this.period == ((Recurring) other).period;
    }

    public int hashCode() {
        // Equal objects share one period instance, so delegating to it keeps hashing consistent
        // with equals.
        return this.period.hashCode();
    }

    public String toString() {
        return "Recurring(period=" + this.period + ")";
    }
}
