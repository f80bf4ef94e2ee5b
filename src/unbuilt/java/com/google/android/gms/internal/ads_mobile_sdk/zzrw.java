/*
 * Creates a zzrv on each call from a coroutine scope, a map taken from the second provider and a
 * zzma config.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import concurrent.CoroutineScope;

public final class zzrw implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;

    public zzrw(zzcow scopeProvider, zzcow mapProvider, zzcow configProvider) {
        this.zza = scopeProvider;
        this.zzb = mapProvider;
        this.zzc = configProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        // The map provider is cast to zzcon and its zza is called directly, so any other zzcow
        // type here throws ClassCastException.
        return new zzrv((CoroutineScope) zza.zza(), ((zzcon) zzb).zza(), (zzma) zzc.zza());
    }
}
