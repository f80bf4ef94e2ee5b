/*
 * Shared through getInstance(), yet each get() call builds and returns a separate
 * ResponseInfoBuilder.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class ParcelableFactory implements Provider2 {
    public static ParcelableFactory getInstance() {
        return InstanceHolderBase.getInstance();
    }
    @Override
    public final Object get() {
        return new ResponseInfoBuilder();
    }
}
