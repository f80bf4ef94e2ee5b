/*
 * Stores thirteen zzcow providers and, on each zza call, reads them in order and constructs a new
 * zzhr from the results. Most are read through the zzcow interface and their results cast. zzc and
 * zzg, however, are cast to the concrete types zzcou and zzbat first, so passing any other zzcow
 * there fails only when zza runs.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Set;

import dispatch.Dispatcher;

import coroutines.CoroutineScope;

public final class zzhs implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;
    private final zzcow zzf;
    private final zzcow zzg;
    private final zzcow zzh;
    private final zzcow zzi;
    private final zzcow zzj;
    private final zzcow zzk;
    private final zzcow zzl;
    private final zzcow zzm;

    /**
     * Only stores the providers; nothing is read until zza, so a provider of the wrong type
     * surfaces at that call.
     */
    public zzhs(zzcow scopeProvider, zzcow dispatcherProvider, zzcow setProvider, zzcow rootTraceCreatorProvider,
            zzcow executorManagerProvider, zzcow adapterInitializerProvider, zzcow requestConfigProvider,
            zzcow traceLoggerProvider, zzcow httpClientProvider, zzcow flagsProvider, zzcow clockProvider,
            zzcow omidProvider, zzcow appStateProvider) {
        this.zza = scopeProvider;
        this.zzb = dispatcherProvider;
        this.zzc = setProvider;
        this.zzd = rootTraceCreatorProvider;
        this.zze = executorManagerProvider;
        this.zzf = adapterInitializerProvider;
        this.zzg = requestConfigProvider;
        this.zzh = traceLoggerProvider;
        this.zzi = httpClientProvider;
        this.zzj = flagsProvider;
        this.zzk = clockProvider;
        this.zzl = omidProvider;
        this.zzm = appStateProvider;
    }

    @Override
    public final Object zza() {
        CoroutineScope scope = (CoroutineScope) zza.zza();
        Dispatcher dispatcher = (Dispatcher) zzb.zza();
        Set set = ((zzcou) zzc).zza();
        zzazq rootTraceCreator = (zzazq) zzd.zza();
        zzoq executorManager = (zzoq) zze.zza();
        zzzz adapterInitializer = (zzzz) zzf.zza();
        // The result of zzbat.zza needs no cast, so its declared type is already assignable to
        // zzbai. zzbat is the type zzgt builds over its three config chains.
        zzbai requestConfig = ((zzbat) zzg).zza();
        zzazw traceLogger = (zzazw) zzh.zza();
        zzbcz httpClient = (zzbcz) zzi.zza();
        zzvc executorFlags = (zzvc) zzj.zza();
        zzblv clock = (zzblv) zzk.zza();
        zzahz omid = (zzahz) zzl.zza();
        zzayv appState = (zzayv) zzm.zza();
        return new zzhr(scope, dispatcher, set, rootTraceCreator, executorManager, adapterInitializer, requestConfig,
                traceLogger, httpClient, executorFlags, clock, omid, appState);
    }
}
