/*
 * Builds a new zzauy per call from flags and a Context, resolving the flags provider before the
 * context provider.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzauz implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzauz(zzcow flagsProvider, zzcow contextProvider) {
        this.zza = flagsProvider;
        this.zzb = contextProvider;
    }

    @Override
    public final Object zza() {
        zzvc flags = (zzvc) this.zza.zza();
        Context context = (Context) this.zzb.zza();
        return new zzauy(flags, context);
    }
}
