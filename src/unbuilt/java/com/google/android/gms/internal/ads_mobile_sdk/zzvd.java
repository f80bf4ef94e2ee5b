/*
 * Builds a new zzvc from the zzum that its single provider returns, once per call to zza().
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzvd implements zzcoj {
    private final zzcow zza;

    public zzvd(zzcow dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zza() {
        return new zzvc((zzum) this.zza.zza());
    }
}
