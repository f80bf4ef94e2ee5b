/*
 * Counts the entries of a Features value by checking whether it is the Static or the Dynamic
 * variant and reading the size of that variant's items list.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import kotlin.NoWhenBranchMatchedException;

public final class FeaturesKt {
    public static final int featureCount(Features features) {
        if (features instanceof Features.Static) {
            return ((Features.Static) features).items.size();
        }
        if (features instanceof Features.Dynamic) {
            return ((Features.Dynamic) features).items.size();
        }
        // Reached by any other Features subtype, and also by null, since instanceof is false for
        // null.
        throw new NoWhenBranchMatchedException();
    }
}
