/*
 * Creates a new zzatf on every call from a set, a background scope, a loader scope, flags and an
 * event emitter, resolving the providers in that order.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Set;

import coroutines.CoroutineScope;

public final class zzatg implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;
    private final zzcow zze;

    public zzatg(zzcow setProvider, zzcow backgroundScopeProvider, zzcow loaderScopeProvider, zzcow flagsProvider, zzcow eventEmitterProvider) {
        this.zza = setProvider;
        this.zzb = backgroundScopeProvider;
        this.zzc = loaderScopeProvider;
        this.zzd = flagsProvider;
        this.zze = eventEmitterProvider;
    }

    @Override
    public final zzatf zza() {
        // The set provider is cast to zzcou and called directly, so it must be that class or this
        // cast throws a ClassCastException.
        Set set = ((zzcou) this.zza).zza();
        CoroutineScope backgroundScope = (CoroutineScope) this.zzb.zza();
        CoroutineScope loaderScope = (CoroutineScope) this.zzc.zza();
        zzvc flags = (zzvc) this.zzd.zza();
        zzsq eventEmitter = (zzsq) this.zze.zza();
        return new zzatf(set, backgroundScope, loaderScope, flags, eventEmitter);
    }
}
