/*
 * Reads fifteen dependencies and passes them, in constructor order, to a new zzwd on every call to
 * zza(). Fourteen are read by calling zza() on a zzcow field and casting the result. The twelfth
 * field, zzl, is instead cast to zzbat itself, so its typed zza() yields the zzbai directly.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import contexts.ExecutionContext;

import coroutines.Scope;

public final class zzwe implements zzcoj {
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
    private final zzcow zzn;
    private final zzcow zzo;

    /**
     * Parameters are stored in order, so the Nth argument becomes the Nth field, zza through zzo,
     * and zza() depends on that order to know each value's type.
     */
    public zzwe(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4, zzcow dependencyProvider5, zzcow dependencyProvider6, zzcow dependencyProvider7, zzcow dependencyProvider8, zzcow dependencyProvider9, zzcow dependencyProvider10, zzcow dependencyProvider11, zzcow dependencyProvider12, zzcow dependencyProvider13, zzcow dependencyProvider14, zzcow dependencyProvider15) {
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
        this.zzn = dependencyProvider14;
        this.zzo = dependencyProvider15;
    }

    @Override
    public final Object zza() {
        Context context = (Context) this.zza.zza();
        Scope scope = (Scope) this.zzb.zza();
        ExecutionContext uiContext = (ExecutionContext) this.zzc.zza();
        // Two Scope values are read, from zzb and zzd, and they go to separate constructor
        // parameters, so their providers must not be swapped.
        Scope backgroundScope = (Scope) this.zzd.zza();
        zzvc flags = (zzvc) this.zze.zza();
        zzazw traceLogger = (zzazw) this.zzf.zza();
        zzbav adSpamClient = (zzbav) this.zzg.zza();
        String str = (String) this.zzh.zza();
        zzrv adEventEmitter = (zzrv) this.zzi.zza();
        zzbfo adLifecycle = (zzbfo) this.zzj.zza();
        zzazq rootTraceCreator = (zzazq) this.zzk.zza();
        // This cast needs the twelfth provider to be a zzbat at runtime; any other zzcow there
        // throws ClassCastException at this line, even though the field is declared as zzcow.
        zzbai traceMetaSet = ((zzbat) this.zzl).zza();
        zznh adType = (zznh) this.zzm.zza();
        zzma adConfiguration = (zzma) this.zzn.zza();
        zzia omidMonitor = (zzia) this.zzo.zza();
        return new zzwd(context, scope, uiContext, backgroundScope, flags, traceLogger, adSpamClient, str, adEventEmitter, adLifecycle, rootTraceCreator, traceMetaSet, adType, adConfiguration, omidMonitor);
    }
}
