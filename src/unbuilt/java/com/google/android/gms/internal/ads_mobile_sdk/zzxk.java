/*
 * Reads thirteen dependencies and passes them, in constructor order, to a new zzxj each time zza()
 * runs. Every value comes from zza() on one zzcow field and is cast to its expected type, so a
 * provider that returns the wrong type fails with ClassCastException on its own line. Because
 * zza() is declared to return zzxj, callers holding this concrete class need no cast.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import contexts.ExecutionContext;

import coroutines.Scope;

public final class zzxk implements zzcoj {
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

    public zzxk(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4, zzcow dependencyProvider5, zzcow dependencyProvider6, zzcow dependencyProvider7, zzcow dependencyProvider8, zzcow dependencyProvider9, zzcow dependencyProvider10, zzcow dependencyProvider11, zzcow dependencyProvider12, zzcow dependencyProvider13) {
        this.zza = dependencyProvider;
        this.zzb = dependencyProvider2;
        this.zzc = dependencyProvider3;
        this.zzd = dependencyProvider4;
        this.zze = dependencyProvider5;
        this.zzf = dependencyProvider6;
        this.zzg = dependencyProvider7;
        this.zzh = dependencyProvider8;
        this.zzi = dependencyProvider9;
        this.zzj = dependencyProvider10;
        this.zzk = dependencyProvider11;
        this.zzl = dependencyProvider12;
        this.zzm = dependencyProvider13;
    }

    @Override
    public final zzxj zza() {
        Context context = (Context) this.zza.zza();
        Scope scope = (Scope) this.zzb.zza();
        ExecutionContext uiContext = (ExecutionContext) this.zzc.zza();
        // Two Scope values, from zzb and zzd, go to different parameters; swapping their providers
        // would still compile but would pass the wrong scope.
        Scope backgroundScope = (Scope) this.zzd.zza();
        zzvc flags = (zzvc) this.zze.zza();
        zzazw traceLogger = (zzazw) this.zzf.zza();
        // A null from any provider is passed on as is, because this class does no null checks.
        String str = (String) this.zzg.zza();
        zzbfo adLifecycle = (zzbfo) this.zzh.zza();
        zznh adType = (zznh) this.zzi.zza();
        zzma adConfiguration = (zzma) this.zzj.zza();
        zzayk appLifecycleTracker = (zzayk) this.zzk.zza();
        zzrv adEventEmitter = (zzrv) this.zzl.zza();
        zzia omidMonitor = (zzia) this.zzm.zza();
        // The argument list differs from zzwe's: here adEventEmitter comes after
        // appLifecycleTracker, and there is no adSpamClient or rootTraceCreator.
        return new zzxj(context, scope, uiContext, backgroundScope, flags, traceLogger, str, adLifecycle, adType, adConfiguration, appLifecycleTracker, adEventEmitter, omidMonitor);
    }
}
