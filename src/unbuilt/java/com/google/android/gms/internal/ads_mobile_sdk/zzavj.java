/*
 * Wraps the atomic counter from its single provider in a new zzavi on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzavj implements zzcoj {
    private final zzcow zza;

    public zzavj(zzcow atomicCounterProvider) {
        this.zza = atomicCounterProvider;
    }

    @Override
    public final zzavi zza() {
        zzmq atomicCounter = (zzmq) this.zza.zza();
        return new zzavi(atomicCounter);
    }
}
