/*
 * Hands out one shared factory through getInstance(), but each get() creates a separate
 * AdUnitStatsTracker.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AdStateFactory implements Provider2 {
    public static AdStateFactory getInstance() {
        return InstanceHolderBaseFour.getInstance();
    }
    @Override
    public final Object get() {
        return new AdUnitStatsTracker();
    }
}
