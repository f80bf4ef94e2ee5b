/*
 * Shares one supplier through its holder class, and each zza call returns
 * EnableFlagInstaller.INSTANCE.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class EnableFlagInstallerSupplier implements zzcoj {
    public static EnableFlagInstallerSupplier getInstance() {
        return EnableFlagInstallerSupplierHolder.getInstance();
    }

    @Override
    public final Object zza() {
        return EnableFlagInstaller.INSTANCE;
    }
}
