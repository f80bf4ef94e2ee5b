/*
 * Assembles a new zzarv on each zza call from ten providers. Among them are a coroutine scope,
 * request id, ad format, signal request, root trace creator, trace meta set, signal generation
 * map, tracker and JavaScript engine factory. The providers are resolved in field order, so an
 * exception from an early one means the later ones are never called. The providers for the trace
 * meta set and the tracker are cast to the concrete classes zzbat and zzatg.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import app.util.CommonHelpers;

import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

import coroutines.CoroutineScope;

public final class zzarw implements zzcoj {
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

    public zzarw(zzcow coroutineScopeProvider, zzcow requestIdProvider, zzcow adFormatProvider, zzcow signalRequestProvider, zzcow rootTraceCreatorProvider, zzcow traceMetaSetProvider, zzcow strippedValueProvider, zzcow signalGenerationMapProvider, zzcow trackerProvider, zzcow javascriptEngineFactoryProvider) {
        this.zza = coroutineScopeProvider;
        this.zzb = requestIdProvider;
        this.zzc = adFormatProvider;
        this.zzd = signalRequestProvider;
        this.zze = rootTraceCreatorProvider;
        this.zzf = traceMetaSetProvider;
        this.zzg = strippedValueProvider;
        this.zzh = signalGenerationMapProvider;
        this.zzi = trackerProvider;
        this.zzj = javascriptEngineFactoryProvider;
    }

    @Override
    public final Object zza() {
        CoroutineScope coroutineScope = (CoroutineScope) this.zza.zza();
        String requestId = (String) this.zzb.zza();
        // The ad format arrives as an Integer and is unboxed, so a null value throws a
        // NullPointerException.
        int intValue = (Integer) this.zzc.zza();
        SignalRequest signalRequest = (SignalRequest) this.zzd.zza();
        zzazq rootTraceCreator = (zzazq) this.zze.zza();
        zzbai traceMetaSet = ((zzbat) this.zzf).zza();
        CommonHelpers.throwIfNotNull(this.zzg.zza());
        zzarg signalGenerationMap = (zzarg) this.zzh.zza();
        zzatf tracker = ((zzatg) this.zzi).zza();
        zzadn javascriptEngineFactory = (zzadn) this.zzj.zza();
        return new zzarv(coroutineScope, requestId, intValue, signalRequest, rootTraceCreator, traceMetaSet, null, signalGenerationMap, tracker, javascriptEngineFactory);
    }
}
