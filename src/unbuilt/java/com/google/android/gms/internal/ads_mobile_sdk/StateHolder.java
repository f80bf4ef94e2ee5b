/*
 * Keeps the single shared StateProvider, created when this class is first initialized.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class StateHolder {
    private static final StateProvider provider = new StateProvider();

    public static StateProvider getProvider() {
        return provider;
    }
}
