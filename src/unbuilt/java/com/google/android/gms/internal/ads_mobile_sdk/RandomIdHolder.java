/*
 * Holds one shared RandomIdProvider2, created when this class is first initialized.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class RandomIdHolder {
    private static final RandomIdProvider2 provider = new RandomIdProvider2();

    public static RandomIdProvider2 getProvider() {
        return provider;
    }
}
