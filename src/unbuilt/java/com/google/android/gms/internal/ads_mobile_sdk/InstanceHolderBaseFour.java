/*
 * Holds one eagerly created AdStateFactory, returned unchanged by every getInstance() call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class InstanceHolderBaseFour {
    private static final AdStateFactory instance = new AdStateFactory();

    public static AdStateFactory getInstance() {
        return instance;
    }
}
