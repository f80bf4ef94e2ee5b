/*
 * Reads nine dependencies from its zzcow fields, in field order zza through zzi, and passes them
 * by position to a new zzug. Each call to zza() builds a fresh zzug; nothing is cached here.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import coroutines.Scope;

public final class zzuh implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;
    private final zzcow zzf;
    private final zzcow zzg;
    private final zzcow zzh;
    private final zzcow zzi;

    public zzuh(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4, zzcow dependencyProvider5, zzcow dependencyProvider6, zzcow dependencyProvider7, zzcow dependencyProvider8, zzcow dependencyProvider9) {
        this.zza = dependencyProvider;
        this.zzb = dependencyProvider2;
        this.zzc = dependencyProvider3;
        this.zzd = dependencyProvider4;
        this.zze = dependencyProvider5;
        this.zzf = dependencyProvider6;
        this.zzg = dependencyProvider7;
        this.zzh = dependencyProvider8;
        this.zzi = dependencyProvider9;
    }

    @Override
    public final Object zza() {
        Scope scope = (Scope) this.zza.zza();
        Context context = (Context) this.zzb.zza();
        // The third provider must yield a non-null Integer: a null throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        int intValue = ((Integer) this.zzc.zza()).intValue();
        String str = (String) this.zzd.zza();
        String str2 = (String) this.zze.zza();
        zzadn javascriptEngineFactory = (zzadn) this.zzf.zza();
        zzum flagValueProvider = (zzum) this.zzg.zza();
        zzazq rootTraceCreator = (zzazq) this.zzh.zza();
        zzub flagDataStore = (zzub) this.zzi.zza();
        // Argument order must match zzug's constructor; swapping str and str2, which are both
        // Strings, would still compile but would hand each value to the wrong parameter.
        return new zzug(scope, context, intValue, str, str2, javascriptEngineFactory, flagValueProvider, rootTraceCreator, flagDataStore);
    }
}
