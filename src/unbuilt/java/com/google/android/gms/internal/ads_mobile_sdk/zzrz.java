/*
 * Creates a zzry from the scope provider's coroutine scope and the second provider's value. That
 * provider must be a zzcon, or the cast throws ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import concurrent.CoroutineScope;

public final class zzrz implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zzrz(zzcow scopeProvider, zzcow mapProvider) {
        this.zza = scopeProvider;
        this.zzb = mapProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzry((CoroutineScope) zza.zza(), ((zzcon) zzb).zza());
    }
}
