/*
 * Hands out one shared supplier through its holder class, and each zza call yields
 * AtomicFlagSetter.INSTANCE.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class AtomicFlagSetterSupplier implements zzcoj {
    public static AtomicFlagSetterSupplier getInstance() {
        return AtomicFlagSetterSupplierHolder.getInstance();
    }

    @Override
    public final Object zza() {
        return AtomicFlagSetter.INSTANCE;
    }
}
