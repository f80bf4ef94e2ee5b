/*
 * Creates a zztk from a coroutine scope, a zzrv and a zzsw, fetching each from its provider in
 * that order. A provider returning another type fails with ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import concurrent.CoroutineScope;

public final class zztl implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zztl(zzcow scopeProvider, zzcow recordProvider, zzcow secondRecordProvider) {
        this.zza = scopeProvider;
        this.zzb = recordProvider;
        this.zzc = secondRecordProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zztk((CoroutineScope) zza.zza(), (zzrv) zzb.zza(), (zzsw) zzc.zza());
    }
}
