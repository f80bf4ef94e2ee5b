/*
 * Creates a zzto from the scope provider's coroutine scope and the second provider's value. That
 * provider must be a zzcon for the cast to succeed.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import concurrent.CoroutineScope;

public final class zztp implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;

    public zztp(zzcow scopeProvider, zzcow mapProvider) {
        this.zza = scopeProvider;
        this.zzb = mapProvider;
    }

    @Override // com.google.android.gms.internal.ads_mobile_sdk.zzcoj
    public final Object zza() {
        return new zzto((CoroutineScope) zza.zza(), ((zzcon) zzb).zza());
    }
}
