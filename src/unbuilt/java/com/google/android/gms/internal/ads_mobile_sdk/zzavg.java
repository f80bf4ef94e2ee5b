/*
 * Wraps the flags from its single provider in a new zzavf on each zza call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzavg implements zzcoj {
    private final zzcow zza;

    public zzavg(zzcow flagsProvider) {
        this.zza = flagsProvider;
    }

    @Override
    public final Object zza() {
        zzvc flags = (zzvc) this.zza.zza();
        return new zzavf(flags);
    }
}
