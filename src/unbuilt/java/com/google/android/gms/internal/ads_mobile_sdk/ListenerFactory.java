/*
 * Offers one shared instance through getInstance(), while each get() returns a new AtomicCounter,
 * so no two get() calls return the same counter.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class ListenerFactory implements Provider2 {
    public static ListenerFactory getInstance() {
        return InstanceHolderBaseTwo.getInstance();
    }

    @Override
    public final Object get() {
        return new AtomicCounter();
    }
}
