/*
 * Creates the single AtomicFlagSetterSupplier when this class is initialized, which the JVM does
 * once, and returns it on every getInstance call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class AtomicFlagSetterSupplierHolder {
    private static final AtomicFlagSetterSupplier INSTANCE;

    static {
        INSTANCE = new AtomicFlagSetterSupplier();
    }

    public static AtomicFlagSetterSupplier getInstance() {
        return AtomicFlagSetterSupplierHolder.INSTANCE;
    }
}
