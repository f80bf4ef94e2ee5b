/*
 * Builds the single EnableFlagInstallerSupplier during class initialization, which the JVM runs
 * once, and getInstance returns that same object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class EnableFlagInstallerSupplierHolder {
    private static final EnableFlagInstallerSupplier INSTANCE;

    static {
        INSTANCE = new EnableFlagInstallerSupplier();
    }

    public static EnableFlagInstallerSupplier getInstance() {
        return EnableFlagInstallerSupplierHolder.INSTANCE;
    }
}
