package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import concurrent.CoroutineScope;

/**
 * Builds a zzqk from eleven injected values. Each is fetched from its own provider every time zza
 * runs and passed to the constructor in the same order the providers were given.
 */
public final class zzql implements zzcoj {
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

    /**
     * Parameter order maps to fields zza through zzk. zza casts each result to a fixed type, so a
     * provider placed in the wrong position fails with ClassCastException at creation, unless the
     * types happen to match.
     */
    public zzql(zzcow contextProvider, zzcow coroutineScopeProvider, zzcow javascriptEngineFactoryProvider, zzcow traceLoggerProvider, zzcow flagsProvider, zzcow gmaUtilProvider, zzcow stateHolderProvider, zzcow consentDataSourceProvider, zzcow paidLifecycleWrapperProvider, zzcow emptyResultProvider, zzcow rootTraceCreatorProvider) {
        this.zza = contextProvider;
        this.zzb = coroutineScopeProvider;
        this.zzc = javascriptEngineFactoryProvider;
        this.zzd = traceLoggerProvider;
        this.zze = flagsProvider;
        this.zzf = gmaUtilProvider;
        this.zzg = stateHolderProvider;
        this.zzh = consentDataSourceProvider;
        this.zzi = paidLifecycleWrapperProvider;
        this.zzj = emptyResultProvider;
        this.zzk = rootTraceCreatorProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        // Providers are resolved strictly in field order, so a provider that throws keeps the
        // later ones from being called and no zzqk is built.
        Context context = (Context) zza.zza();
        CoroutineScope coroutineScope = (CoroutineScope) zzb.zza();
        zzadn javascriptEngineFactory = (zzadn) zzc.zza();
        zzazw traceLogger = (zzazw) zzd.zza();
        zzvc flags = (zzvc) zze.zza();
        zzbcv gmaUtil2 = (zzbcv) zzf.zza();
        zzov stateHolder2 = (zzov) zzg.zza();
        zzpb consentDataSource = (zzpb) zzh.zza();
        zzqp paidLifecycleWrapper = (zzqp) zzi.zza();
        zzblv emptyResult = (zzblv) zzj.zza();
        zzazq rootTraceCreator = (zzazq) zzk.zza();
        // A new zzqk is created on every call; nothing here caches it.
        return new zzqk(context, coroutineScope, javascriptEngineFactory, traceLogger, flags, gmaUtil2, stateHolder2, consentDataSource, paidLifecycleWrapper, emptyResult, rootTraceCreator);
    }
}
