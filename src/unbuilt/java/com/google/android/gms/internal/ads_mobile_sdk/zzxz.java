/*
 * Reads sixteen dependencies and passes them, in constructor order, to a new zzxy on every call to
 * zza(). Fourteen come from zza() on a zzcow field, with the result cast. zzn and zzp are cast
 * themselves, to zzbat and zzyv, so their typed zza() methods build the zzbai and the zzya
 * directly. Through zzyv, that means a new zzya wraps the modifier Map on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import contexts.ExecutionContext;

import coroutines.Scope;

public final class zzxz implements zzcoj {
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
    private final zzcow zzp;

    public zzxz(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4, zzcow dependencyProvider5, zzcow dependencyProvider6, zzcow dependencyProvider7, zzcow dependencyProvider8, zzcow dependencyProvider9, zzcow dependencyProvider10, zzcow dependencyProvider11, zzcow dependencyProvider12, zzcow dependencyProvider13, zzcow dependencyProvider14, zzcow dependencyProvider15, zzcow dependencyProvider16) {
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
        this.zzp = dependencyProvider16;
    }

    @Override
    public final zzxy zza() {
        Context context = (Context) this.zza.zza();
        Scope scope = (Scope) this.zzb.zza();
        ExecutionContext uiContext = (ExecutionContext) this.zzc.zza();
        // zzb and zzd both yield a Scope and go to different parameters, so their providers must
        // not be swapped.
        Scope backgroundScope = (Scope) this.zzd.zza();
        zzvc flags = (zzvc) this.zze.zza();
        zzazw traceLogger = (zzazw) this.zzf.zza();
        String str = (String) this.zzg.zza();
        zznh adType = (zznh) this.zzh.zza();
        zzma adConfiguration = (zzma) this.zzi.zza();
        zzayk appLifecycleTracker = (zzayk) this.zzj.zza();
        zzrv adEventEmitter = (zzrv) this.zzk.zza();
        zzia omidMonitor = (zzia) this.zzl.zza();
        zzbbi csiTicker = (zzbbi) this.zzm.zza();
        // The fourteenth field must be a zzbat at runtime, or this cast throws ClassCastException.
        zzbai traceMetaSet = ((zzbat) this.zzn).zza();
        zzbgm webViewFactoryDelegate = (zzbgm) this.zzo.zza();
        // zzyv.zza() null-checks the Map it reads and wraps it in a new zzya, so each zzxy gets
        // its own zzya.
        zzya modifierMap = ((zzyv) this.zzp).zza();
        // Compared with zzxk, this list adds csiTicker, traceMetaSet, webViewFactoryDelegate and
        // modifierMap after omidMonitor, and it has no adLifecycle.
        return new zzxy(context, scope, uiContext, backgroundScope, flags, traceLogger, str, adType, adConfiguration, appLifecycleTracker, adEventEmitter, omidMonitor, csiTicker, traceMetaSet, webViewFactoryDelegate, modifierMap);
    }
}
