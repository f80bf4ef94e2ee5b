/*
 * Holds one shared RandomIdProvider, created when this class is first initialized.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class RandomHolder {
    private static final RandomIdProvider provider = new RandomIdProvider();

    public static RandomIdProvider getProvider() {
        return provider;
    }
}
