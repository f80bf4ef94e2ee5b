/*
 * Builds a new zzaui per call from flags and an adapter initializer, resolving the flags provider
 * first and the initializer second.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzauj implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzauj(zzcow flagsProvider, zzcow adapterInitializerProvider) {
        this.zza = flagsProvider;
        this.zzb = adapterInitializerProvider;
    }

    @Override
    public final Object zza() {
        zzvc flags = (zzvc) this.zza.zza();
        zzzz adapterInitializer = (zzzz) this.zzb.zza();
        return new zzaui(flags, adapterInitializer);
    }
}
