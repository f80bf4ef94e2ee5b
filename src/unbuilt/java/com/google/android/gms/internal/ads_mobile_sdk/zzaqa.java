/*
 * Builds a new zzapz on every zza call from fourteen providers held in fields. Thirteen are read
 * at call time and their values passed as constructor arguments, while zze goes through unread.
 * Nothing is cached, so each call yields a separate zzapz.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import coroutines.CoroutineScope;

public final class zzaqa implements zzcoj {
    /**
     * One provider per constructor argument, kept in the same order; none is read until zza is
     * called.
     */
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

    public zzaqa(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4, zzcow dependencyProvider5, zzcow dependencyProvider6, zzcow dependencyProvider7, zzcow dependencyProvider8, zzcow dependencyProvider9, zzcow dependencyProvider10, zzcow dependencyProvider11, zzcow dependencyProvider12, zzcow dependencyProvider13, zzcow dependencyProvider14) {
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
    }

    @Override
    public final Object zza() {
        zzbai traceMetaSet;
        // Providers are read in field order, each cast to the type zzapz takes; a provider
        // yielding another type throws ClassCastException at its cast.
        String str = (String) this.zza.zza();
        zzma adConfiguration = (zzma) this.zzb.zza();
        zznq serverTransaction = (zznq) this.zzc.zza();
        // Unlike the rest, zzd is cast to zzbat and its own zza is called directly, so the fourth
        // constructor argument must be a zzbat.
        traceMetaSet = ((zzbat) this.zzd).zza();
        zzbbi csiTicker = (zzbbi) this.zzf.zza();
        zzbgm webViewFactoryDelegate = (zzbgm) this.zzg.zza();
        zzmx commonConfiguration = (zzmx) this.zzh.zza();
        BaseRequest baseRequest = (BaseRequest) this.zzi.zza();
        // Unboxing means a null from zzj or zzk throws NullPointerException here.
        long longValue = ((Long) this.zzj.zza()).longValue();
        int intValue = ((Integer) this.zzk.zza()).intValue();
        zznh adType = (zznh) this.zzl.zza();
        // The fifth dependency is handed over as the provider itself, not its value.
        return new zzapz(str, adConfiguration, serverTransaction, traceMetaSet, this.zze, csiTicker, webViewFactoryDelegate, commonConfiguration, baseRequest, longValue, intValue, adType, (CoroutineScope) this.zzm.zza(), (zzmo) this.zzn.zza());
    }
}
