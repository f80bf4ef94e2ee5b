/*
 * Creates a zzaqt on each call by resolving seven providers in constructor order: flags, context,
 * empty result, app state, adapter factory, coroutine scope and trace logger. The providers are
 * resolved again on every call, so each new zzaqt gets whatever each provider returns at that
 * moment.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import coroutines.CoroutineScope;

public final class zzaqu implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;
    private final zzcow zzf;
    private final zzcow zzg;

    public zzaqu(zzcow flagsProvider, zzcow contextProvider, zzcow emptyResultProvider, zzcow appStateProvider, zzcow adapterFactoryProvider, zzcow coroutineScopeProvider, zzcow traceLoggerProvider) {
        this.zza = flagsProvider;
        this.zzb = contextProvider;
        this.zzc = emptyResultProvider;
        this.zzd = appStateProvider;
        this.zze = adapterFactoryProvider;
        this.zzf = coroutineScopeProvider;
        this.zzg = traceLoggerProvider;
    }

    @Override
    public final zzaqt zza() {
        zzvc flags = (zzvc) this.zza.zza();
        Context context = (Context) this.zzb.zza();
        zzblv emptyResult = (zzblv) this.zzc.zza();
        zzayv appState = (zzayv) this.zzd.zza();
        zzakw adapterFactory = (zzakw) this.zze.zza();
        CoroutineScope coroutineScope = (CoroutineScope) this.zzf.zza();
        zzazw traceLogger = (zzazw) this.zzg.zza();
        return new zzaqt(flags, context, emptyResult, appState, adapterFactory, coroutineScope, traceLogger);
    }
}
