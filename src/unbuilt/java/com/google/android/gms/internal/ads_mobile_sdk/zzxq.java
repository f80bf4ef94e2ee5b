/*
 * Builds a new zzxp from four provider results on each call: a Scope, a zzrv, a zzma and a zzxr,
 * read in field order zza to zzd.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import coroutines.Scope;

public final class zzxq implements zzcoj {
    private final zzcow zza;
    private final zzcow zzb;
    private final zzcow zzc;
    private final zzcow zzd;

    public zzxq(zzcow dependencyProvider, zzcow dependencyProvider2, zzcow dependencyProvider3, zzcow dependencyProvider4) {
        this.zza = dependencyProvider;
        this.zzb = dependencyProvider2;
        this.zzc = dependencyProvider3;
        this.zzd = dependencyProvider4;
    }

    @Override
    public final Object zza() {
        // Each cast throws ClassCastException if a provider yields another type, while a null
        // passes through unchecked, and the constructor order must match this field order.
        Scope scope = (Scope) this.zza.zza();
        zzrv adEventEmitter = (zzrv) this.zzb.zza();
        zzma adConfiguration = (zzma) this.zzc.zza();
        zzxr voidCallback = (zzxr) this.zzd.zza();
        return new zzxp(scope, adEventEmitter, adConfiguration, voidCallback);
    }
}
