/*
 * Returns a new AdMetadataHolder on every get call, while getInstance always returns the one
 * shared provider held by StateHolder.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class StateProvider implements Provider2 {
    public static StateProvider getInstance() {
        return StateHolder.getProvider();
    }

    @Override
    public final Object get() {
        return new AdMetadataHolder();
    }
}
