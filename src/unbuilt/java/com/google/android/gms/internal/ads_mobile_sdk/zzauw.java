/*
 * Builds a new zzauv per call from a Context, flags and ad render settings, resolving the three
 * providers in that order. The return type is narrowed to zzauv.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzauw implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzauw(zzcow contextProvider, zzcow flagsProvider, zzcow adRenderSettingsProvider) {
        this.zza = contextProvider;
        this.zzb = flagsProvider;
        this.zzc = adRenderSettingsProvider;
    }

    @Override
    public final zzauv zza() {
        Context context = (Context) this.zza.zza();
        zzvc flags = (zzvc) this.zzb.zza();
        zzmo adRenderSettings = (zzmo) this.zzc.zza();
        return new zzauv(context, flags, adRenderSettings);
    }
}
