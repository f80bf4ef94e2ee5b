/*
 * Builds a zzpb from three injected values: the Android context, a trace logger and a zzblv. Each
 * is fetched from its provider when zza is called.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

public final class zzpc implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzpc(zzcow contextProvider, zzcow traceLoggerProvider, zzcow emptyResultProvider) {
        this.zza = contextProvider;
        this.zzb = traceLoggerProvider;
        this.zzc = emptyResultProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        // Providers are resolved in constructor order, so a provider that throws stops creation
        // before the later ones run.
        Context context = (Context) zza.zza();
        zzazw traceLogger = (zzazw) zzb.zza();
        zzblv emptyResult = (zzblv) zzc.zza();
        return new zzpb(context, traceLogger, emptyResult);
    }
}
