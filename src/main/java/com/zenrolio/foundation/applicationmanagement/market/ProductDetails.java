/*
 * Immutable holder pairing a PreferenceStore with a UsageLogger; both final fields are set only by
 * the constructor, which performs no null checks.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import app.prefs.PreferenceStore;
import app.usage.UsageLogger;

public final class ProductDetails {
    public final PreferenceStore options;
    public final UsageLogger limits;

    public ProductDetails(PreferenceStore options, UsageLogger limits) {
        this.options = options;
        this.limits = limits;
    }
}
