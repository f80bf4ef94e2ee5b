/*
 * A factory whose zza reads one value from each of ten injected providers and builds a new zzzz
 * from them. The constructor only stores the providers; nothing is fetched until zza runs. Each
 * call fetches fresh values in field order, zza through zzj, and returns a new object.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import lb.BackgroundDispatcher;

import me.CoroutineScope;

public final class zzaaa implements zzcoj {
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

    public zzaaa(zzcow sdkProvider, zzcow configProvider, zzcow contextProvider, zzcow storageProvider, zzcow cacheProvider, zzcow policyProvider, zzcow clockProvider, zzcow networkProvider, zzcow adapterProvider, zzcow executorProvider) {
        this.zza = sdkProvider;
        this.zzb = configProvider;
        this.zzc = contextProvider;
        this.zzd = storageProvider;
        this.zze = cacheProvider;
        this.zzf = policyProvider;
        this.zzg = clockProvider;
        this.zzh = networkProvider;
        this.zzi = adapterProvider;
        this.zzj = executorProvider;
    }

    @Override
    public final Object zza() {
        // Each provider's value is cast to the type zzzz expects in that position; a provider
        // yielding another type fails here with ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) this.zza.zza();
        BackgroundDispatcher backgroundDispatcher = (BackgroundDispatcher) this.zzb.zza();
        Context context = (Context) this.zzc.zza();
        zzakw adapterFactory = (zzakw) this.zzd.zza();
        zzaac adapterStatusUtil = (zzaac) this.zze.zza();
        zzayk appLifecycleTracker = (zzayk) this.zzf.zza();
        zzayv appState = (zzayv) this.zzg.zza();
        zzblv emptyResult = (zzblv) this.zzh.zza();
        zzvc flags = (zzvc) this.zzi.zza();
        // The tenth provider's value is cast to zzazq and passed last.
        return new zzzz(coroutineScope, backgroundDispatcher, context, adapterFactory, adapterStatusUtil, appLifecycleTracker, appState, emptyResult, flags, (zzazq) this.zzj.zza());
    }
}
