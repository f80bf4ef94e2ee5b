/*
 * Creates a zzsw from a coroutine scope and a Map. Both are taken through the plain zzcow
 * interface of their providers on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

import concurrent.CoroutineScope;

public final class zzsx implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzsx(zzcow scopeProvider, zzcow mapProvider) {
        this.zza = scopeProvider;
        this.zzb = mapProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzsw((CoroutineScope) zza.zza(), (Map) zzb.zza());
    }
}
