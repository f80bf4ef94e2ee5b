/*
 * getInstance defers to WillNotDrawDisablerSupplierHolder, and each zza call returns
 * WillNotDrawDisabler.INSTANCE.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class WillNotDrawDisablerSupplier implements zzcoj {
    public static WillNotDrawDisablerSupplier getInstance() {
        return WillNotDrawDisablerSupplierHolder.getInstance();
    }

    @Override
    public final Object zza() {
        return WillNotDrawDisabler.INSTANCE;
    }
}
